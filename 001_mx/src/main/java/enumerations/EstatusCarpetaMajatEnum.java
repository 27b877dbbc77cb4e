package enumerations;

/**
 * Stages (etapas) of a carpeta in the publication system (GARTALIN), by their id there. The ids
 * are those of the same stages in EstatusCarpetaEnum.
 */
public enum EstatusCarpetaMajatEnum {
    /**
     * Ids are Integer here but Long in EstatusCarpetaEnum, so convert between them rather than
     * comparing them with equals.
     */
    ETAPA_DE_INVESTIGACION_INICIAL(1),
    ETAPA_DE_INVESTIGACIÓN_COMPLEMENTARIA(2),
    ETAPA_INTERMEDIA(3),
    JUICIO_ORAL(4),
    EJECUCIÓN(5),
    AMPARO(6),
    APELACIÓN(7),
    ORDEN_DE_APREHENSIÓN(8),
    PLAZO_DE_CIERRE_DE_INVESTIGACIÓN(9),
    SUSPENSIÓN_CONDICIONAL(10),
    ACUERDO_REPARATORIO(11),
    CONCLUIDO(12),
    PROCEDIMIENTO_ABREVIADO(13),
    ARCHIVO(14),
    RADICACIÓN(15),
    RADICACIÓN_CON_AUDIENCIA(16),
    RADICACIÓN_SIN_AUDIENCIA(17),
    RESOLUCIÓN(18),
    NO_APLICA(19);

    private final Integer id;

    EstatusCarpetaMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
