package com.drarenor.seaged.enumerations;

/**
 * Value of the "estatus" key in the body of an interoperability answer. The answers sent from here
 * carry "Respondida", and the answers read back are compared with it.
 */
public enum EstatusRespuestaIOEnum {
    /**
     * Answers read back are compared as exact strings, so case and accents must match.
     */
    RESPONDIDA("Respondida");

    private final String value;

    EstatusRespuestaIOEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
