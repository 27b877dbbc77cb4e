package mx.gob.gartalin.services.creates;

import com.drarenor.generic.service.CreateGenericService;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;

/**
 * Interface Create de EtapaDocumentoPadre
 *
 *
 */
public interface EtapaDocumentoPadreCreateService
        extends CreateGenericService<EtapaDocumentoPadreDTO, EtapasDocumentoPadre> {}
