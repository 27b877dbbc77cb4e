package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;

/**
 * Read-side service over the stages registered for parent documents.
 */
public interface EtapaDocumentoPadreShowService extends
        ShowGenericService<EtapaDocumentoPadreDTO, Integer, EtapasDocumentoPadre> {

    /**
     * Returns the registration of this stage for this parent document, or null when the stage is
     * not registered yet.
     */
    EtapaDocumentoPadreDTO findByDocumentoPadreIdAndEtapaId(Integer idDocumentoPadre, Integer idEtapa);

}
