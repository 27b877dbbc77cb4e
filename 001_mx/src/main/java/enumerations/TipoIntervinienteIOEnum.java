package enumerations;

/**
 * Participant types (tipo de interviniente) met in the interoperability requests: the victim
 * side and the public adviser and defender. The ids are those of the same types in
 * TipoIntervinienteEnum.
 */
public enum TipoIntervinienteIOEnum {
    /**
     * OFENDIDO (11) has no counterpart in TipoIntervinienteEnum, and IMPUTADO (9) has none here;
     * the other ids match that enum one for one.
     */
    VICTIMA(10),
    OFENDIDO(11),
    ASESOR_PUBLICO(1555),
    DEFENSOR_PUBLICO(1556),
    MENOR_EDAD_IDENTIDAD_RESGUARDADA(2766),
    VICTIMA_IDENTIDAD_RESGUARDAD(2768),
    REPRESENTANTE_LEGAL_OFENDIDO(2769),
    APODERADO_LEGAL(2775),
    VICTIMA_DESCONOCIDA(2776);

    private final Integer id;

    TipoIntervinienteIOEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
