package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

/**
 * Update service for the triggers that relate collaborations.
 */
public interface DisparadorRelacionUpdateService extends UpdateService<DisparadorRelacionDTO, DisparadorRelacion> {
}
