package com.drarenor.seaged.services.shows;

import com.drarenor.exceptions.TransaccionalException;

/**
 * Gives the sequence numbers of folios, one series per period and classifier.
 */
public interface ConsecutivoShowService {

    /**
     * Reserves and returns the next number of the series of the given period and classifier,
     * recording
     * it for the given case file (which may be null and set later).
     */
    Integer getConsecutivo(String periodo, String clasificador, Long idExpediente) throws TransaccionalException;
}
