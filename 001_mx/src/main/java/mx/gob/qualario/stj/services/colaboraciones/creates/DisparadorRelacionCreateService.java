/*
 * Declares the create-service contract for DisparadorRelacion records, typed on their DTO and
 * entity, adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

public interface DisparadorRelacionCreateService extends CreateService<DisparadorRelacionDTO, DisparadorRelacion> {
}
