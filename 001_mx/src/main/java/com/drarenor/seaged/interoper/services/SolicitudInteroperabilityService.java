package com.drarenor.seaged.interoper.services;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

/**
 * Sends interoperability messages (requests and answers) to the other institutions and keeps a
 * record of what was sent.
 */
public interface SolicitudInteroperabilityService {

    /**
     * Sends the message to its destination and records it. Returns the message as sent, with the
     * id it travels under.
     */
    MensajeIODTO enviar(MensajeIODTO mensaje) throws SeagedException;

    /**
     * Sends the rejection of the request named as the message's parent. What the rejection leaves
     * unset (destination, origin, request type) is taken from the recorded request.
     */
    MensajeIODTO rechazarSolicitud(MensajeIODTO rechazo) throws SeagedException;

    /**
     * True when an answer to the interoperability request of the given diligencia has been
     * recorded.
     */
    Boolean verifyResponseByIdDiligencia(Long idDiligencia) throws SeagedException;
}
