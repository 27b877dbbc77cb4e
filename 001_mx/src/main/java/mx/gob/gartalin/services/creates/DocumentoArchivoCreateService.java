package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.DocumentoArchivoDTO;
import mx.gob.gartalin.entities.DocumentoArchivo;

/**
 * Interface Create de DocumentoArchivo
 *
 *
 */
public interface DocumentoArchivoCreateService extends CreateGenericService<DocumentoArchivoDTO, DocumentoArchivo> {}
