package enumerations;

/**
 * Catalogues (sct_catalogo) that the code queries by id.
 */
public enum CatalogoEnum {
    TIPO_AUDIENCIA_SOLICITUDES("STJCAT00050"),
    TIPO_AUDIENCIA_EJECUCION("STJCAT00051"),
    OPERADORES("STJCAT00090");

    /**
     * Text key of the catalogue, compared as a string, not a number.
     */
    private final String idCatalogo;

    CatalogoEnum(String idCatalogo) {
        this.idCatalogo = idCatalogo;
    }

    public String getIdCatalogo() {
        return idCatalogo;
    }
}
