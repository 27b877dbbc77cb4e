/*
 * Show-service contract over DiligenciaValor records from the shared configuration package. It
 * adds a list lookup by relation and screen attribute, and a boolean check.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

import java.util.List;

public interface DatoDiligenciaShowByRelacionService extends ShowService<DiligenciaValorDTO, Long, DiligenciaValor> {
    /**
     * The screen attribute id is a String while the relation id is a Long; may raise
     * GlobalException.
     */
    List<DiligenciaValorDTO> findByIdRelacionAndIdPantallaAtributo(Long idRelacion, String idPantallaAtributo) throws GlobalException;

    boolean optenerIdDiligenciaPorSolicitudPadre(String idSolicitudPadre);
}
