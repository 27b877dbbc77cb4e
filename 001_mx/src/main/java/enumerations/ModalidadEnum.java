package enumerations;

/**
 * Modality of an offence: the catalogue value id here and the id of the same value in the
 * publication system (GARTALIN).
 */
public enum ModalidadEnum {
    /**
     * The catalogue ids 4241–4243 pair with GARTALIN ids 1–3, so CONTINUADO (4243) is published as
     * 3.
     */
    INSTANTANEO(4241L, 1),
    PERMANENTE(4242L, 2),
    CONTINUADO(4243L, 3);

    private final Long id;
    private final Integer gartalinId;

    ModalidadEnum(Long id, Integer gartalinId) {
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
    public static ModalidadEnum getById(Long id) {
        // A null or unlisted id gives null rather than throwing, because equals(null) is false.
        for (ModalidadEnum valor : values()) {
            if (valor.id.equals(id)) {
                return valor;
            }
        }
        return null;
    }
}
