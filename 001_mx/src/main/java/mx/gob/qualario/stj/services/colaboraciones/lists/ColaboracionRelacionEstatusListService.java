/*
 * Binds the generic ListService to the status relation DTO and entity, adding no methods beyond
 * those inherited.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

public interface ColaboracionRelacionEstatusListService extends ListService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {
}
