/*
 * Extends the generic ListService for receptor relations with one lookup that selects rows by the
 * emitter's role.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

public interface ColaboracionRelacionReceptorListService extends ListService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {

    /**
     * Takes the emitter role's name as a plain string, not an id, and returns the matching
     * receptor relations as DTOs.
     */
    List<ColaboracionRelacionReceptorDTO> findByEmisor(String nameRolEmisor) throws GlobalException;
}
