package mx.gob.gartalin.services.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;

/**
 * Read-side service over CarpetaDigital: by id and by NUC.
 */
public interface CarpetaDigitalShowService extends ShowGenericService<CarpetaDigitalDTO, Long, CarpetaDigital> {

    /**
     * Returns the digital folder with this NUC, or null when there is none.
     */
    CarpetaDigitalDTO findByNuc(String nuc);

}
