package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;

/**
 * Read-side service over CarpetaAdministrativa: by id and by NUC.
 */
public interface CarpetaAdministrativaShowService extends
        ShowGenericService<CarpetaAdministrativaDTO, Long, CarpetaAdministrativa> {

    /**
     * Returns the administrative folder with this NUC, or null when there is none.
     */
    CarpetaAdministrativaDTO findByNuc(String nuc);

}
