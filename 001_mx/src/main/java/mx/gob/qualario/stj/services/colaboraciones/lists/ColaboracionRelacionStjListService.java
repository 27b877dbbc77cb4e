/*
 * Binds the generic ListService to the Stj relation DTO and entity, with nothing added beyond
 * inherited methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

public interface ColaboracionRelacionStjListService extends ListService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {
}
