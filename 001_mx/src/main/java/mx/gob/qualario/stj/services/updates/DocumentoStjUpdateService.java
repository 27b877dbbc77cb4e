/*
 * Adds to the generic UpdateService over DocumentoStjDTO and DocumentoStj a single extra
 * operation, which sets a document's publication flag by id and answers an int.
 */
package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;

/**
 * Update service for STJ documents.
 */
public interface DocumentoStjUpdateService extends UpdateService<DocumentoStjDTO, DocumentoStj> {

    int updateEstatusPublicacion(Long id, Boolean statusPublicacion) throws GlobalException;
}
