package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.DocumentoPersonalidadPenalDelitoDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;

/**
 * Interface Create de DocumentoPersonalidadPenalDelito
 *
 *
 */
public interface DocumentoPersonalidadPenalDelitoCreateService
        extends CreateGenericService<DocumentoPersonalidadPenalDelitoDTO, DocumentoPersonalidadPenalDelito> {}
