package enumerations;

/**
 * Document types of the publication system (GARTALIN): the four kinds of carpeta and the acuerdo
 * published in them.
 */
public enum TipoDocumentoMajatEnum {
    /**
     * Ids 1–4 equal those of TipoCarpetaEnum, but 5 here is ACUERDO while TipoCarpetaEnum's 5 is
     * the execution carpeta, so an id of 5 does not carry over.
     */
    CARPETA_DIGITAL(1),
    CARPETA_ADMINISTRATIVA(2),
    AMPARO(3),
    EXHORTO(4),
    ACUERDO(5);

    private final Integer id;

    TipoDocumentoMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The document type with the given id, or null when there is none.
     */
    public static TipoDocumentoMajatEnum findById(Integer id) {
        // A null or unlisted id gives null rather than throwing.
        for (TipoDocumentoMajatEnum tipo : values()) {
            if (tipo.id.equals(id)) {
                return tipo;
            }
        }
        return null;
    }
}
