package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.UpdateService;

import java.util.List;

/**
 * Update service for the relations of STJ case files and their procedural status.
 */
public interface RelacionExpedienteStjUpdateService extends UpdateService<RelacionExpedienteDTO, RelacionExpediente> {

    /**
     * Sets status and sub-status in one call; updateSubEstatus changes only the sub-status.
     */
    void updateEstatus(Long idRelacionExpediente, String estatus, String subEstatus) throws GlobalException;
    void updateSubEstatus(Long idRelacionExpediente, String subEstatus) throws GlobalException;
    /**
     * Logically removes every relation of the case file and returns them.
     */
    List<RelacionExpedienteDTO> bajaLogica(Long idExpediente);
    /**
     * Same arguments as updateEstatus, but answers an int instead of nothing.
     */
    int updateEstatusJuicioOral(Long idRelacionExpediente, String estatus, String subEstatus) throws GlobalException;
}
