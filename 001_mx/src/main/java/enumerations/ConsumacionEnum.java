package enumerations;

/**
 * Degree of consummation of an offence: the catalogue value id here and the id of the same
 * value in the publication system (GARTALIN).
 */
public enum ConsumacionEnum {
    /**
     * The catalogue ids 4201 and 4202 pair with GARTALIN ids 1 and 2, so TENTATIVA (4202) is
     * published as 2.
     */
    CONSUMADO(4201L, 1),
    TENTATIVA(4202L, 2);

    private final Long id;
    private final Integer gartalinId;

    ConsumacionEnum(Long id, Integer gartalinId) {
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
    public static ConsumacionEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (ConsumacionEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
