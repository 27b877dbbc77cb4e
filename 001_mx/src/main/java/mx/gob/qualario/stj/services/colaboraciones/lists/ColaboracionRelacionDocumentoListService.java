/*
 * Binds the generic ListService to the document relation DTO and entity, adding no methods beyond
 * those inherited.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public interface ColaboracionRelacionDocumentoListService extends ListService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {
}
