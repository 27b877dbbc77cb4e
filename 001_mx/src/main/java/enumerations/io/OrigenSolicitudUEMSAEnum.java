package enumerations.io;

/**
 * Origin of a request sent to the precautionary measures unit (UEMCSA), as its messages expect
 * it in "origenSolicitud".
 */
public enum OrigenSolicitudUEMSAEnum {
    STJ(2L);

    /**
     * Sent as the number in "origenSolicitud", not as the name STJ.
     */
    private final Long id;

    OrigenSolicitudUEMSAEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
