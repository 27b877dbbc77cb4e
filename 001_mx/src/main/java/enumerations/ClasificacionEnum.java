package enumerations;

/**
 * Qualification (calificación) of an offence: the catalogue value id here and the id of the
 * same value in the publication system (GARTALIN).
 */
public enum ClasificacionEnum {
    /**
     * Catalogue ids 4211–4214 pair in order with GARTALIN ids 1–4; for example AGRAVADO, 4213
     * here, is published as 3.
     */
    SIMPLE(4211L, 1),
    CALIFICADO(4212L, 2),
    AGRAVADO(4213L, 3),
    ATENUADO(4214L, 4);

    private final Long id;
    private final Integer gartalinId;

    ClasificacionEnum(Long id, Integer gartalinId) {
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
    public static ClasificacionEnum getById(Long id) {
        // A null or unlisted id gives null, not an exception, because id is never null and
        // equals(null) is false.
        for (ClasificacionEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
