/*
 * Declares the create-service contract for ColaboracionRelacionMovimiento records, typed on their
 * DTO and entity, adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionMovimientoCreateService extends CreateService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {
}
