package enumerations.io;

/**
 * Interoperability request types with the id they carry in the messages (idIO) and the catalogue
 * value that represents them here (idCatalogoTsj). The stored messages keep the request type in
 * id_tipo_solicitud, which is read both as an interoperability id and as a catalogue id, so the
 * two ids of each type are the same value. UNKNOWN stands for any id that is not listed.
 */
public enum TipoSolicituIOToCatalogoTSJEnum {
    SOLICITUD_DE_ORDEN_DE_CATEO(2789L, 2789L),
    SOLICITUD_AUDIENCIA_INICIAL(2790L, 2790L),
    FORMULACION_DE_ACUSACION(2791L, 2791L),
    SOLICITUD_DE_ORDEN_DE_APREHENSION(2793L, 2793L),
    SOLICITUD_DE_ASESOR_JURIDICO(2794L, 2794L),
    REASIGNAR_ASESOR(2795L, 2795L),
    REVOCAR_ASESOR(2796L, 2796L),
    SOLICITUD_DE_DEFENSOR(2797L, 2797L),
    REASIGNAR_DEFENSOR(2798L, 2798L),
    REVOCAR_DEFENSOR(2799L, 2799L),
    SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR(2800L, 2800L),
    SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO(2801L, 2801L),
    SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS(2802L, 2802L),
    SOLICITUD_DE_EVALUACION_PREVIA(2803L, 2803L),
    OTRAS_SOLICITUDES_UMECAS_PJEA(2804L, 2804L),
    CUMPLIMIENTO_ORDEN_APREHENSION_FGE_PJEA(2805L, 2805L),
    OTRAS_AUDIENCIAS_IDAPEA_PJEA(2808L, 2808L),
    OTRAS_AUDIENCIAS_ODAJAVOD_PJEA(2809L, 2809L),
    OTRAS_PROMICIONES_IDAPEA_PJEA(2810L, 2810L),
    OTRAS_PROMOCIONES_ODAJAVOD_PJEA(2811L, 2811L),
    /**
     * Both ids are null, so no lookup matches it by id; it is returned only as the fallback.
     */
    UNKNOWN(null, null);

    private final Long idIO;
    private final Long idCatalogoTsj;

    TipoSolicituIOToCatalogoTSJEnum(Long idIO, Long idCatalogoTsj) {
        this.idIO = idIO;
        this.idCatalogoTsj = idCatalogoTsj;
    }

    public Long getIdIO() {
        return idIO;
    }

    public Long getIdCatalogoTsj() {
        return idCatalogoTsj;
    }

    /**
     * The type of an incoming message by its request-type id; UNKNOWN when it is not listed.
     */
    public static TipoSolicituIOToCatalogoTSJEnum getById(Long id) {
        // Uses the interoperability lookup; since every listed type has equal ids,
        // getByIdTsjCatalogo would give the same result.
        return getByIoId(id);
    }

    /**
     * The type with the given interoperability id; UNKNOWN when it is not listed.
     */
    public static TipoSolicituIOToCatalogoTSJEnum getByIoId(Long idIO) {
        if (idIO != null) {
            for (TipoSolicituIOToCatalogoTSJEnum tipo : values()) {
                // The argument is the receiver of equals, so UNKNOWN's null id compares false
                // instead of throwing. For example, 2795L gives REASIGNAR_ASESOR, while 2792L and
                // 2806L give UNKNOWN.
                if (idIO.equals(tipo.idIO)) {
                    return tipo;
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * The type with the given catalogue value id; UNKNOWN when it is not listed.
     */
    public static TipoSolicituIOToCatalogoTSJEnum getByIdTsjCatalogo(Long idCatalogoTsj) {
        if (idCatalogoTsj != null) {
            for (TipoSolicituIOToCatalogoTSJEnum tipo : values()) {
                // Same rule for catalogue ids; a null argument returns UNKNOWN without scanning.
                if (idCatalogoTsj.equals(tipo.idCatalogoTsj)) {
                    return tipo;
                }
            }
        }
        return UNKNOWN;
    }
}
