/*
 * Show-service contract over DiligenciaRelacion records with a DTO lookup, a boolean check and a
 * Long id lookup.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;

public interface DiligenciaRelacionShowService extends ShowService<DiligenciaRelacionDTO, Long, DiligenciaRelacion> {

    DiligenciaRelacionDTO showRelaciones(Long idRelacion);
    /**
     * The check receives an already built MapDTO of diligencia data along with the diligencia id.
     */
    boolean validaSolicitudMCorSCP(Long idDiligencia, MapDTO datosDiligenciales);

    Long getIdSolicitudUMECSA(Long idRelacion);
}
