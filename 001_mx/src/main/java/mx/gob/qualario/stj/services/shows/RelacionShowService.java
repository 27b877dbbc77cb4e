/*
 * Show-service contract over RelacionExpediente records, with lookups by expediente, diligencia or
 * relation ids.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

import java.util.List;

public interface RelacionShowService extends ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> {

    List<RelacionExpedienteDTO> finAllRelacionExpediente(Long idExpediente);

    /**
     * Overloaded: this List<Long> form returns DTOs, while the single Long form on the next
     * declaration returns one Integer.
     */
    List<RelacionExpedienteDTO> finAllRelacion(List<Long> id);

    Integer finAllRelacion(Long id);

    List<Integer> finAllRelacionExpedienteID(Long idExpediente);

    List<RelacionExpedienteDTO> finAllRelacionDiligencia(Long idDiligencia);

    Boolean expedienteHasRelacion(Long idExpediente);
}
