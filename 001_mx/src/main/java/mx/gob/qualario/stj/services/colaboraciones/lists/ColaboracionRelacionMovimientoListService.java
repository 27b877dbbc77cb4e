/*
 * Extends the generic ListService, typed on the movement relation DTO and entity, with one listing
 * keyed by collaboration id.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionMovimientoListService extends ListService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {

    /**
     * The result is a list of DTOs; the declared GlobalException must be handled by anyone calling
     * through this interface.
     */
    List<ColaboracionRelacionMovimientoDTO> listColaboracionMovimiento(Long idColaboracion) throws GlobalException;

}
