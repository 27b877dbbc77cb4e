/*
 * Binds AttachDocumentBaseService to DocumentoStj types, so documents are created through that
 * base contract with no extra methods.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.AttachDocumentBaseService;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;

public interface DocumentoStjCreateService extends AttachDocumentBaseService<DocumentoStjDTO, DocumentoStj> {
}
