/*
 * Declares a create-service contract over the contestacion DTO and the movement entity, adding one
 * operation that builds a complementacion.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionContestacionDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionComplementacionCreateService extends CreateService<ColaboracionRelacionContestacionDTO, ColaboracionRelacionMovimiento> {
    /**
     * Takes and returns the same DTO type and may fail with GlobalException.
     */
    ColaboracionRelacionContestacionDTO generaComplementacion(ColaboracionRelacionContestacionDTO contestacionDTO) throws GlobalException;
}
