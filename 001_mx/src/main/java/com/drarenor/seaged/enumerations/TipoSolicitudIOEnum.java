package com.drarenor.seaged.enumerations;

/**
 * Request types that this court sends through interoperability, with the request-type id the
 * message carries. The ids are those of the same request types in
 * enumerations.io.TipoSolicituIOToCatalogoTSJEnum, so an answer comes back under the type of its
 * request.
 */
public enum TipoSolicitudIOEnum {
    ORDEN_DE_CATEO(2789L),
    OTRAS_AUDIENCIAS_FGE_PGEA(2792L),
    SOLICITUD_DE_ASESOR_JURIDICO(2794L),
    REASIGNAR_ASESOR(2795L),
    REVOCAR_ASESOR(2796L),
    SOLICITUD_DE_DEFENSOR(2797L),
    REASIGNAR_DEFENSOR(2798L),
    REVOCAR_DEFENSOR(2799L),
    SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR(2800L),
    SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO(2801L),
    SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS(2802L),
    SOLICITUD_DE_EVALUACION_PREVIA(2803L),
    OTRAS_SOLICITUDES_UMECAS_PJEA(2804L),
    OTRAS_PROMOCIONES_FGE_PGEA(2812L);

    /**
     * Sent as the message's idTipoSolicitud, which registrar stores as a reference to the
     * catalogue value with that id, so every id listed must exist in that catalogue.
     */
    private final Long idTipoSolicitud;

    TipoSolicitudIOEnum(Long idTipoSolicitud) {
        this.idTipoSolicitud = idTipoSolicitud;
    }

    public Long getIdTipoSolicitud() {
        return idTipoSolicitud;
    }
}
