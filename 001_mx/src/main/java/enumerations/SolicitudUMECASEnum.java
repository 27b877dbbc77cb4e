package enumerations;

/**
 * Requests to the precautionary measures unit (UEMCSA), as the catalogue values chosen on its
 * screen for the request and for the interview type: supervision of a precautionary measure or
 * of a conditional suspension, risk evaluation, prior evaluation interview. OTRA_SOLICITUD stands
 * for any other value (or none), so that a switch on the lookup takes its default branch.
 */
public enum SolicitudUMECASEnum {
    /**
     * The catalogue ids 3055–3058 are matched as Integer; OTRA_SOLICITUD must keep a null id so
     * that it never matches one.
     */
    EVALUACION(3055),
    SUSPENCION_CONDICIONAL(3056),
    MEDIDA_CAUTELAR(3057),
    ENTREVISTA_DE_EVALUACION_PREVIA(3058),
    OTRA_SOLICITUD(null);

    private final Integer idSolicitud;

    SolicitudUMECASEnum(Integer idSolicitud) {
        this.idSolicitud = idSolicitud;
    }

    public Integer getIdSolicitud() {
        return idSolicitud;
    }

    /**
     * The request with the given catalogue value id; OTRA_SOLICITUD for any other id or null.
     */
    public static SolicitudUMECASEnum getByIdSolicitud(Integer idSolicitud) {
        // Without this guard, a null argument would throw on equals. Comparing in this direction
        // lets OTRA_SOLICITUD's null id compare false.
        if (idSolicitud != null) {
            for (SolicitudUMECASEnum solicitud : values()) {
                if (idSolicitud.equals(solicitud.idSolicitud)) {
                    return solicitud;
                }
            }
        }
        return OTRA_SOLICITUD;
    }
}
