package com.drarenor.seaged.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;

/**
 * Read service for the diligencia screens.
 */
public interface PantallaShowService {

    /**
     * The screen with the given id; an unknown id is an error.
     */
    PantallaDTO findPantalla(String idPantalla) throws GlobalException;
}
