package enumerations;

/**
 * Types of relación between two persons of an expediente, as catalogue value ids.
 */
public enum TipoRelacionEnum {
    ASESOR_VICTIMA(1484L),
    DEFENSOR_IMPUTADO(1485L),
    IMPUTADO_VICTIMA_DELITO(1486L);

    /**
     * Boxed Long ids above 127, so compare them with equals rather than ==.
     */
    private final Long id;

    TipoRelacionEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
