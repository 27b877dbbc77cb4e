package enumerations;

/**
 * Kinds of element (Elemento) of the publication system (GARTALIN) whose creation is recorded
 * in its log (bitácora).
 */
public enum TipoElementoEnum {
    /**
     * These ids differ from TipoDocumentoMajatEnum: ACUERDO is 2 here and 5 there.
     */
    CARPETA_DIGITAL(1),
    ACUERDO(2),
    ARCHIVO(3);

    private final Integer id;

    TipoElementoEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
