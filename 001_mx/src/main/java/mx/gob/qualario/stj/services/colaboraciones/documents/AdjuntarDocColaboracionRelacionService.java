/*
 * Types the generic attach-document interface with the DocExpediente DTO and entity, adding no
 * methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.documents;

import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.services.AttachDocumentBaseService;

public interface AdjuntarDocColaboracionRelacionService extends AttachDocumentBaseService<DocExpedienteDTO, DocExpediente > {
}
