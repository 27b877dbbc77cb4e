package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

/**
 * Update service for comments on a collaboration.
 */
public interface ColaboracionRelacionComentarioUpdateService extends UpdateService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {
}
