package com.drarenor.seaged.services.io.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.ShowService;

/**
 * Read service for interoperability messages (requests and answers), by message id.
 */
public interface SolicitudIOShowService extends ShowService<MensajeIODTO, String, MensajeIO> {

    /**
     * True when an answer to the request with the given id has been received.
     */
    boolean hasResponse(String idSolicitudIO);

    /**
     * The diligencia that records the request with the given id, or null.
     */
    DiligenciaDTO obtenerDiligenciaPorIdIO(String idSolicitudIO) throws GlobalException;
}
