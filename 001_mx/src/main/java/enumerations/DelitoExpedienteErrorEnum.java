package enumerations;

/**
 * Errors of the registration of an offence (delito) in an expediente; the checks run in the
 * order of the constants, and the first one that fails gives the error.
 */
public enum DelitoExpedienteErrorEnum {
    /**
     * Codes are text; the other error enums use 631 and 641–643, so a new code here can take 614
     * onward and stay distinct.
     */
    NOT_FOUND_ID_EXPEDIENTE("611", "No se encontró el id del expediente"),
    NOT_FOUND_DELITO("612", "No se encontró el delito"),
    NOT_FOUND_ID_DELITO("613", "No se encontró el id del delito");

    private final String codigo;
    private final String mensaje;

    DelitoExpedienteErrorEnum(String codigo, String mensaje) {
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
