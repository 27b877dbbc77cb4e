package mx.gob.qualario.stj.services.updates;

import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.UpdateService;

/**
 * Update service for hearing request diligencias, given as key-value maps.
 */
public interface SolicitudesAudienciaUpdateService extends UpdateService<MapDTO, Diligencia> {
}
