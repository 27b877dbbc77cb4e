/*
 * Binds the generic ListService to the emitter relation DTO and entity, adding no methods beyond
 * those inherited.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

public interface ColaboracionRelacionEmisorListService extends ListService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {
}
