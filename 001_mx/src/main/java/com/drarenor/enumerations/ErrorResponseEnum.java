package com.drarenor.enumerations;

/**
 * Code and message of the framework's errors. Callers append the cause's text (or the id) to the
 * messages that end with ": "; UPDATE and GET_FILE are also used alone. Codes are HTTP statuses,
 * which the error answer uses.
 */
public enum ErrorResponseEnum {
    /**
     * The codes become the exception code, so GlobalException.getHttpStatus answers 500 for failed
     * operations.
     */
    SAVE("500", "Error al guardar el registro: "),
    UPDATE("500", "Error al actualizar el registro"),
    DELETE("500", "Error al eliminar el registro: "),
    /**
     * 404, so a missing record is answered as not found rather than as a server error.
     */
    NOT_FOUND("404", "No se encontró el registro: "),
    OPTIONS("500", "Error al generar las opciones: "),
    GET_FILE("500", "No se pudo obtener el archivo");

    private final String codigo;
    private final String mensaje;

    ErrorResponseEnum(String codigo, String mensaje) {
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
