/*
 * Extends the generic ListService for collaborations with two lookups: one by parent collaboration
 * id, one by receptor role name together with a case file id.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;

public interface ColaboracionStjListService extends ListService<ColaboracionStjDTO, ColaboracionStj> {

    /**
     * Selects by the parent collaboration's id and returns DTOs.
     */
    List<ColaboracionStjDTO> findByColaboracionPadre(Long idColaboracionPadre) throws  GlobalException;

    /**
     * Both arguments narrow the same query: a role name given as text and a numeric case file id.
     */
    List<ColaboracionStjDTO> findByColaboracionReceptorAndExpediente(String nameRolReceptor, Long idExpediente) throws  GlobalException;

}
