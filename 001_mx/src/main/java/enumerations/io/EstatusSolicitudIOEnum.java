package enumerations.io;

/**
 * Reception and sending statuses kept for a received interoperability request
 * (sdt_estatus_solicitud_io). A request with no stored status reads as "Por atender".
 */
public enum EstatusSolicitudIOEnum {
    POR_ATENDER("Por atender"),
    ACEPTADO("Aceptado"),
    RECHAZADO("Rechazado"),
    FINALIZADA("Finalizada");

    /**
     * Compare stored statuses with getValor(), not name(): POR_ATENDER's name differs from "Por
     * atender".
     */
    private final String valor;

    EstatusSolicitudIOEnum(String valor) {
        this.valor = valor;
    }

    public String getValor() {
        return valor;
    }
}
