package enumerations;

/**
 * Concurrence (concurso) of offences: the catalogue value id here and the id of the same value in
 * the publication system (GARTALIN).
 */
public enum ConcursoEnum {
    /**
     * The catalogue ids 4251 and 4252 pair with GARTALIN ids 1 and 2, so REAL (4252) is published
     * as 2.
     */
    IDEAL(4251L, 1),
    REAL(4252L, 2);

    private final Long id;
    private final Integer gartalinId;

    ConcursoEnum(Long id, Integer gartalinId) {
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
    public static ConcursoEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (ConcursoEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
