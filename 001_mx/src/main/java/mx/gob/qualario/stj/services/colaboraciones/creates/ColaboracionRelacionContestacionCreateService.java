/*
 * Declares a create-service contract over the contestacion DTO and the movement entity, adding one
 * operation that builds a contestacion from a DTO and may throw GlobalException.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionContestacionDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionContestacionCreateService extends CreateService<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> {
    ColaboracionRelacionContestacionDTO generaContestacion(ColaboracionRelacionContestacionDTO contestacionDTO) throws GlobalException;
}
