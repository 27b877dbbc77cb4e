package enumerations;

/**
 * Document states of the publication system (GARTALIN); a carpeta published from here starts
 * in RECEPCION.
 */
public enum EstadoDocumentoMajatEnum {
    /**
     * There is no lookup method; the single state is read as RECEPCION.getId(), which is 1.
     */
    RECEPCION(1);

    private final Integer id;

    EstadoDocumentoMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
