package com.drarenor.seaged.services.io.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.TraductorDTO;

/**
 * Gives the JSON translators that turn interoperability messages into the shapes of the case file
 * DTOs.
 */
public interface TraductorShowService {

    /**
     * The translator with the given id, its template in target and no source; null when there is no
     * such translator.
     */
    TraductorDTO findById(Long id) throws GlobalException;
}
