/*
 * Delete service contract for DocumentoStj, keyed by Long ids and paired with DocumentoStjDTO.
 */
package mx.gob.qualario.stj.services.deletes;

import com.drarenor.services.DeleteService;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;

public interface DocumentoStjDeleteService extends DeleteService<DocumentoStjDTO, Long, DocumentoStj> {
}
