/*
 * Extends the generic ListService, typed on the comment relation DTO and entity, with one lookup
 * keyed by collaboration id.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

public interface ColaboracionRelacionComentarioListService extends ListService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {

    /**
     * Returns DTOs rather than entities and declares the checked GlobalException for callers to
     * handle.
     */
    List<ColaboracionRelacionComentarioDTO> findByColaboracionId(Long idColaboracion) throws GlobalException;

}
