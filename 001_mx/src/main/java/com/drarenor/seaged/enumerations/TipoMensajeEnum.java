package com.drarenor.seaged.enumerations;

/**
 * Type of an interoperability message: a request, or the answer to one (which names its request
 * as idSolicitudPadre).
 */
public enum TipoMensajeEnum {
    /**
     * The id, not the name, goes in the message's idTipoMensaje.
     */
    SOLICITUD(1L),
    RESPUESTA(2L);

    private final Long id;

    TipoMensajeEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
