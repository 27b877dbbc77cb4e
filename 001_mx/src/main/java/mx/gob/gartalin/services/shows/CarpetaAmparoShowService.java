package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;

/**
 * Read-side service over Amparo folders: by id and by the year, consecutive number and reception
 * area of their parent document.
 */
public interface CarpetaAmparoShowService extends ShowGenericService<AmparoDTO, Long, Amparo> {

    /**
     * Returns the amparo whose parent document has this year and consecutive number and was
     * received by this area, or null when there is none.
     */
    AmparoDTO findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
            String consecutivo, Long identificadorAutoridad);

}
