/*
 * Pairs each agenda error with a fixed code and message text, both final and read only through
 * getCodigo and getMensaje.
 */
package enumerations;

/**
 * Errors of the scheduling of hearings (agenda).
 */
public enum AgendaErrorEnum {
    FECHA_AGENDA_NO_DISPONIBLE("621", "La fecha y hora seleccionadas ya se encuentran ocupadas en la agenda");

    /**
     * The code is kept as text rather than a number.
     */
    private final String codigo;
    private final String mensaje;

    AgendaErrorEnum(String codigo, String mensaje) {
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
