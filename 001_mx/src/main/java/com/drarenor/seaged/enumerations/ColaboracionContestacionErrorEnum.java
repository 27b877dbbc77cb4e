/*
 * Pairs each error with a fixed code and message: 671 when the user who answers a colaboración is
 * not found, 672 when the user who complements it is not found. Callers read both values through
 * the getters.
 */
package com.drarenor.seaged.enumerations;

/**
 * Errors of the answers (contestación, complementación) to a colaboración.
 */
public enum ColaboracionContestacionErrorEnum {
    NOT_FOUND_USUARIO("671", "No se encontró el usuario que contesta la colaboración"),
    NOT_FOUND_USUARIO_("672", "No se encontró el usuario que complementa la colaboración");

    private final String codigo;
    private final String mensaje;

    ColaboracionContestacionErrorEnum(String codigo, String mensaje) {
        this.codigo = codigo;
        this.mensaje = mensaje;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getMensaje() {
        return mensaje;
    }
}
