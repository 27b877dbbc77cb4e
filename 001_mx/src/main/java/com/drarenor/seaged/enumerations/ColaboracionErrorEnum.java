/*
 * Each constant carries a fixed code and message, 661 for a reasignación that is not found and 662
 * for a colaboración that is not found, read back through getCodigo and getMensaje.
 */
package com.drarenor.seaged.enumerations;

/**
 * Errors of the transfers (reasignaciones) of a colaboración.
 */
public enum ColaboracionErrorEnum {
    NOT_FOUND_REASIGNACION("661", "No se encontró la reasignación de la colaboración"),
    NOT_FOUND_COLABORACION("662", "No se encontró la colaboración");

    private final String codigo;
    private final String mensaje;

    ColaboracionErrorEnum(String codigo, String mensaje) {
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
