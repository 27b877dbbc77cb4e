package enumerations;

/**
 * Single catalogue values (sct_catalogo_valor) that the code compares with or writes: the
 * "other hearing" type, the three dismissals (sobreseimientos) after which a determination shows
 * its date, the evaluation request to UEMCSA, and the FGE as requesting party.
 */
public enum CatalogoValorEnum {
    OTRA_AUDIENCIA(1861L),
    Sobreseimiento_dictado_por_acuerdo_reparatorio(1882L),
    Sobreseimiento_dictado_por_otorgamiento_de_perdón(1883L),
    Sobreseimiento_dictado_tras_cumplir_con_suspensión_condicional(1884L),
    SOLICITUD_DE_EVALUACION_UEMCSA(3055L),
    FGE(1877L);

    /**
     * Database keys of the catalogue values. The code compares stored values with them, so they
     * must match the rows in sct_catalogo_valor.
     */
    private final Long id;

    CatalogoValorEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
