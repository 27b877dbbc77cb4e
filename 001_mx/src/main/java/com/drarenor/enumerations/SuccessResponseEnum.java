/*
 * Fixed code and message pairs for successful answers, read through getCodigo and getMensaje, for
 * example by the success constructor of Response.
 */
package com.drarenor.enumerations;

/**
 * Code and message of a successful answer, one constant per kind of operation.
 */
public enum SuccessResponseEnum {
    /**
     * Every constant uses code "200", so only the message tells the operations apart.
     */
    CREATE("200", "Registro creado correctamente"),
    UPDATE("200", "Registro actualizado correctamente"),
    DELETE("200", "Registro eliminado correctamente"),
    SHOW("200", "Registro consultado correctamente"),
    PAGE("200", "Página consultada correctamente"),
    LIST("200", "Lista consultada correctamente"),
    OPTION("200", "Opciones consultadas correctamente");

    private final String codigo;
    private final String mensaje;

    SuccessResponseEnum(String codigo, String mensaje) {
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
