package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.entities.Exhorto;

/**
 * Read-side service over Exhorto folders: by id and by the year, consecutive number and reception
 * area of their parent document.
 */
public interface CarpetaExhortoShowService extends ShowGenericService<ExhortoDTO, Long, Exhorto> {

    /**
     * Returns the exhorto whose parent document has this year and consecutive number and was
     * received by this area, or null when there is none.
     */
    ExhortoDTO findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(String anio,
            String consecutivo, Long identificadorAutoridad);

}
