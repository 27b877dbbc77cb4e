/*
 * Types the generic attach-document interface with the ColaboracionRelacionDocumento DTO and
 * entity, adding no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.documents;

import com.drarenor.services.AttachDocumentBaseService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public interface AdjuntarColaboracionRelacionDocumentoService extends AttachDocumentBaseService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {}
