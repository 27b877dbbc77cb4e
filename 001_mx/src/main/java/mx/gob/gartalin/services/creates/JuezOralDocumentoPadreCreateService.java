package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;

/**
 * Interface Create de JuezOralDocumentoPadre
 *
 *
 */
public interface JuezOralDocumentoPadreCreateService
        extends CreateGenericService<JuezOralDocumentoPadreDTO, JuezOralDocumentoPadre> {}
