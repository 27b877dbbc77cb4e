package enumerations;

/**
 * Form of commission of an offence: the catalogue value id here and the id of the same value in
 * the publication system (GARTALIN).
 */
public enum FormaComisionEnum {
    /**
     * The catalogue ids 4231 and 4232 pair with GARTALIN ids 1 and 2, so CULPOSO (4232) is
     * published as 2.
     */
    DOLOSO(4231L, 1),
    CULPOSO(4232L, 2);

    private final Long id;
    private final Integer gartalinId;

    FormaComisionEnum(Long id, Integer gartalinId) {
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
    public static FormaComisionEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (FormaComisionEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
