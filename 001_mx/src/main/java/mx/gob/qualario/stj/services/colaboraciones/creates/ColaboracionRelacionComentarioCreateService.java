/*
 * Declares the create-service contract for comment records, typed on the comment DTO and its
 * entity, with no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

public interface ColaboracionRelacionComentarioCreateService extends CreateService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {
}
