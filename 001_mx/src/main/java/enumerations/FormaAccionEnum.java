package enumerations;

/**
 * Form of action of an offence: the catalogue value id here and the id of the same value in the
 * publication system (GARTALIN).
 */
public enum FormaAccionEnum {
    /**
     * The catalogue ids 4221–4223 pair with GARTALIN ids 1–3, so OMISION (4222) is published as 2.
     */
    ACCION(4221L, 1),
    OMISION(4222L, 2),
    COMISION_POR_OMISION(4223L, 3);

    private final Long id;
    private final Integer gartalinId;

    FormaAccionEnum(Long id, Integer gartalinId) {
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
    public static FormaAccionEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (FormaAccionEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
