package enumerations;

/**
 * Request types of the notices this court sends back to a received interoperability request:
 * acceptance and rejection. The ids belong to the same request-type catalogue as
 * enumerations.io.TipoSolicituIOToCatalogoTSJEnum.
 */
public enum TipoSolicitudTSJIOEnum {
    /**
     * 2806 and 2807 are not in TipoSolicituIOToCatalogoTSJEnum, whose lookups return UNKNOWN for
     * them.
     */
    NOTIFICACION_ACEPTACION(2806L),
    NOTIFICACION_RECHAZO(2807L);

    private final Long id;

    TipoSolicitudTSJIOEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
