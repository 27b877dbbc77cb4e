package enumerations;

/**
 * Participant types (tipo de interviniente) of a person of an expediente, as catalogue value
 * ids.
 */
public enum TipoIntervinienteEnum {
    /**
     * Ids are Integer catalogue values. IMPUTADO (9) appears only here; the shared kinds use the
     * same ids as TipoIntervinienteIOEnum.
     */
    IMPUTADO(9),
    VICTIMA(10),
    ASESOR_PUBLICO(1555),
    DEFENSOR_PUBLICO(1556),
    MENOR_EDAD_IDENTIDAD_RESGUARDADA(2766),
    VICTIMA_IDENTIDAD_RESGUARDAD(2768),
    REPRESENTANTE_LEGAL_OFENDIDO(2769),
    APODERADO_LEGAL(2775),
    VICTIMA_DESCONOCIDA(2776);

    private final Integer id;

    TipoIntervinienteEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
