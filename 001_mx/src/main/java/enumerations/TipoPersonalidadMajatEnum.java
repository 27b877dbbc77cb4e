package enumerations;

/**
 * Kinds of party (tipo de personalidad) of a person in a carpeta of the publication system
 * (GARTALIN).
 */
public enum TipoPersonalidadMajatEnum {
    OFENDIDO_VICTIMA(1),
    INCULPADO_IMPUTADO(2);

    /**
     * Integer ids: Integer.valueOf(1).equals(1L) is false, so widen before comparing with Long
     * ids.
     */
    private final Integer id;

    TipoPersonalidadMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
