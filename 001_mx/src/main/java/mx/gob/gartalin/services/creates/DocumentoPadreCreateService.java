package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.DocumentoPadreDTO;
import mx.gob.gartalin.entities.DocumentoPadre;

/**
 * Interface Create de DocumentoPadre
 *
 *
 */
public interface DocumentoPadreCreateService extends CreateGenericService<DocumentoPadreDTO, DocumentoPadre> {}
