package enumerations;

/**
 * Errors of the registration of a person (interviniente) of an expediente. The message is
 * followed by the cause's text.
 */
public enum PersonaExpedienteStjErrorEnum {
    /**
     * The message ends in ": " so that the cause's text can be appended directly after it.
     */
    CATALOGO_VALOR("631", "Error al asignar los valores de catálogo de la persona: ");

    private final String codigo;
    private final String mensaje;

    PersonaExpedienteStjErrorEnum(String codigo, String mensaje) {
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
