/*
 * Declares the create-service contract for collaboration document records, typed on their DTO and
 * entity, with no extra methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public interface ColaboracionRelacionDocumentoCreateService extends CreateService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {
}
