package com.drarenor.seaged.enumerations;

/**
 * Sending status of an interoperability message, as the interoperability service reads it: a
 * message built here starts as POR_ENVIAR.
 */
public enum EstatusMensajeIOEnum {
    /**
     * The id, not the constant's name, travels with the message, so renumbering it changes how the
     * interoperability service reads the status.
     */
    POR_ENVIAR(1L);

    private final Long id;

    EstatusMensajeIOEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
