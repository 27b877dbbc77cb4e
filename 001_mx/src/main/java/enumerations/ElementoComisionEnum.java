package enumerations;

/**
 * Element used to commit an offence: the catalogue value id here and the id of the same value
 * in the publication system (GARTALIN). An id not listed is published as OTRO_ELEMENTO.
 */
public enum ElementoComisionEnum {
    /**
     * The catalogue ids 4271–4273 pair with GARTALIN ids 1–3, so ARMA_BLANCA (4272) is published
     * as 2.
     */
    ARMA_DE_FUEGO(4271L, 1),
    ARMA_BLANCA(4272L, 2),
    OTRO_ELEMENTO(4273L, 3);

    private final Long id;
    private final Integer gartalinId;

    ElementoComisionEnum(Long id, Integer gartalinId) {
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
    public static ElementoComisionEnum getById(Long id) {
        // An unlisted or null id gives null here; this method does not itself fall back to
        // OTRO_ELEMENTO.
        for (ElementoComisionEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
