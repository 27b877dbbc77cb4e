package enumerations;

/**
 * Sexes of a person in the two catalogues that meet when a carpeta is published: the catalogue
 * values of this system (MASCULINO, FEMENINO, NO_APLICA, NO_IDENTIFICADO) and the sexes of the
 * publication system (GARTALIN: HOMBRE, MUJER).
 */
public enum TipoSexoEnum {
    MASCULINO(4101, true),
    FEMENINO(4102, true),
    NO_APLICA(4103, true),
    NO_IDENTIFICADO(4104, true),
    HOMBRE(1, false),
    MUJER(2, false);

    private final Integer id;
    private final boolean catalogoLocal;

    TipoSexoEnum(Integer id, boolean catalogoLocal) {
        this.id = id;
        this.catalogoLocal = catalogoLocal;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The sex of this system's catalogue with the given id. An id that it does not hold is
     * NO_IDENTIFICADO.
     */
    public static TipoSexoEnum getTipoSexoSeagedById(Integer id) {
        for (TipoSexoEnum sexo : values()) {
            // Only this system's values are searched, so ids 1 and 2 give NO_IDENTIFICADO, never
            // HOMBRE or MUJER; a null id matches nothing and gives NO_IDENTIFICADO too.
            if (sexo.catalogoLocal && sexo.id.equals(id)) {
                return sexo;
            }
        }
        return NO_IDENTIFICADO;
    }
}
