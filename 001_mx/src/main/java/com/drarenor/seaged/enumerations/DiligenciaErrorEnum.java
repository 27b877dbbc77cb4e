package com.drarenor.seaged.enumerations;

/**
 * Errors of the creation and update of a diligencia. NOT_FOUND_DILIGENCIA and FOLDER_DILIGENCIA
 * are followed by the caller's text (the id, or the cause's message).
 */
public enum DiligenciaErrorEnum {
    INVALID_DATA("601", "Los datos de la diligencia no son válidos"),
    NOT_FOUND_ID_EXPEDIENTE("602", "No se encontró el id del expediente"),
    INVALID_DATA_PANTALLA("603", "No se encontró la pantalla de la diligencia"),
    NOT_FOUND_ID("604", "No se encontró el id de la diligencia"),
    /**
     * The message ends with a colon and space for the caller's text. For example, id 15 gives "No
     * se encontró la diligencia: 15".
     */
    NOT_FOUND_DILIGENCIA("605", "No se encontró la diligencia: "),
    FOLDER_DILIGENCIA("606", "Error al crear la carpeta de la diligencia en el gestor documental: "),
    EXPEDIENTE_PATH("607", "El expediente no cuenta con una ruta en el gestor documental"),
    /**
     * This is kept apart from 602 so that an id that is not a number can be told from one that is
     * missing.
     */
    CAST_ID_EXPEDIENTE("608", "El id del expediente no es un número válido");

    private final String codigo;
    private final String mensaje;

    DiligenciaErrorEnum(String codigo, String mensaje) {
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
