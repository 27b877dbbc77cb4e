package com.drarenor.seaged.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

/**
 * Reads the values captured on a diligencia as a key-value map.
 */
public interface DiligenciaValorShowService {

    /**
     * The values of the diligencia keyed by attribute, with its tables under "grupos" and its main
     * data
     * under "datosPrincipales"; with conEtiquetas, every value comes as display text.
     */
    MapDTO getMapDiligenciaValor(Long idDiligencia, boolean conEtiquetas) throws GlobalException;
}
