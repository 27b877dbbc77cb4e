package enumerations;

/**
 * Errors of the update of a hearing request (solicitud de audiencia) and of its agenda.
 * AGENDA_NOT_FOUND is followed by the id of the request.
 */
public enum SolicitudesAudienciaErrorEnum {
    /**
     * The getters here are getCode and getMessage, not getCodigo and getMensaje as in the other
     * error enums.
     */
    TIPO_AUDIENCIA_NOT_FOUND("641", "No se encontró el tipo de audiencia de la solicitud"),
    CANNOT_UPDATE_AGENDA("642", "No se pudo actualizar el tipo de audiencia en la agenda"),
    /**
     * The message ends in ": " so that the request id can be appended directly after it.
     */
    AGENDA_NOT_FOUND("643", "No se encontró la agenda de la solicitud de audiencia: ");

    private final String codigo;
    private final String mensaje;

    SolicitudesAudienciaErrorEnum(String codigo, String mensaje) {
        this.codigo = codigo;
        this.mensaje = mensaje;
    }

    public String getCode() {
        return codigo;
    }

    public String getMessage() {
        return mensaje;
    }
}
