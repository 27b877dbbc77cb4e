/*
 * Pairs each failure in handling a received interoperability request with a code string and a
 * Spanish message. Both are fixed per constant and read through the two getters.
 */
package enumerations.io;

/**
 * Errors of the handling of received interoperability requests.
 */
public enum SolicitudIOErrorEnum {
    /**
     * Codes are strings running from 691 to 694 in declaration order, so compare them with equals,
     * not ==.
     */
    SOLICITUD_YA_RESPONDIDA("691", "La solicitud ya fue respondida"),
    TIPO_SOLICITUD_NOT_FOUND("692", "El mensaje no indica el tipo de solicitud"),
    EXPEDIENTE_NOT_FOUND("693", "El mensaje no contiene los datos del expediente"),
    ESTATUS_YA_EXISTE("694", "Ya existe un estatus registrado para la solicitud");

    private final String codigo;
    private final String mensaje;

    SolicitudIOErrorEnum(String codigo, String mensaje) {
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
