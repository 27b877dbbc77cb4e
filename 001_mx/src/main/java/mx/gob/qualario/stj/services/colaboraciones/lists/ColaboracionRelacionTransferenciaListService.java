/*
 * Binds the generic ListService to the transfer relation DTO and entity, adding no methods beyond
 * those the parent interface declares.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public interface ColaboracionRelacionTransferenciaListService extends ListService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {
}
