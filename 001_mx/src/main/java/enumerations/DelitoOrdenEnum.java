package enumerations;

/**
 * Classification of an offence by its result (clasificación delito orden): the catalogue value id
 * here and the id of the same value, the result, in the publication system (GARTALIN).
 */
public enum DelitoOrdenEnum {
    /**
     * The catalogue ids 4261 and 4262 pair with GARTALIN ids 1 and 2, so MATERIAL (4262) is
     * published as 2.
     */
    FORMAL(4261L, 1),
    MATERIAL(4262L, 2);

    private final Long id;
    private final Integer gartalinId;

    DelitoOrdenEnum(Long id, Integer gartalinId) {
        this.id = id;
        this.gartalinId = gartalinId;
    }

    public Long getId() {
        return id;
    }

    public Integer getGartalinId() {
        return gartalinId;
    }

    /**
     * The value with the given catalogue value id, or null when there is none.
     */
    public static DelitoOrdenEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (DelitoOrdenEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
