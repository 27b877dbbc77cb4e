package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;

/**
 * Read-side service over the assignments of oral-proceedings judges to parent documents.
 */
public interface JuezOralDocumentoPadreShowService extends
        ShowGenericService<JuezOralDocumentoPadreDTO, Integer, JuezOralDocumentoPadre> {

    /**
     * Returns the assignment of this judge to this parent document, or null when there is none.
     */
    JuezOralDocumentoPadreDTO findByDocumentoPadreIdAndJuezOralId(Integer documentoPadreId, Integer juezOralId);

}
