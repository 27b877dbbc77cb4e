package com.drarenor.seaged.services.updates;

import com.drarenor.exceptions.TransaccionalException;

/**
 * Updates the folio sequence numbers.
 */
public interface ConsecutivoUpdateService {

    /**
     * Records the case file that uses the given number of the series; returns the rows updated.
     */
    int updateExpeienteId(Integer consecutivo, String periodo, String clasificador, Long idExpediente) throws TransaccionalException;
}
