package enumerations.io;

/**
 * Observation texts of the answers sent to an interoperability request. The acceptance text may be
 * followed by the carpetas that received the request.
 */
public enum MensajesContestacion {
    ACEPTADO("La solicitud fue aceptada");

    /**
     * Once carpetas are appended, the observation starts with this text but no longer equals it.
     */
    private final String mensaje;

    MensajesContestacion(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getMensaje() {
        return mensaje;
    }
}
