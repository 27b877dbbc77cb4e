package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.DocumentoPersonalidadDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidad;

/**
 * Interface Create de DocumentoPersonalidad
 *
 *
 */
public interface DocumentoPersonalidadCreateService
        extends CreateGenericService<DocumentoPersonalidadDTO, DocumentoPersonalidad> {}
