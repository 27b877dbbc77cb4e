package enumerations.io;

/**
 * Court districts (partidos judiciales) of the state, by the id of their unit. EJECUCION_PARTIDO
 * is the unit of the execution courts, whose cases keep the district of origin.
 */
public enum PartidoJudicialEnum {
    PRIMER_PARTIDO(1L),
    SEGUNDO_PARTIDO(2L),
    TERCERO_PARTIDO(3L),
    CUARTO_PARTIDO(4L),
    QUINTO_PARTIDO(5L),
    EJECUCION_PARTIDO(6L);

    private final long idPartido;

    PartidoJudicialEnum(long idPartido) {
        this.idPartido = idPartido;
    }

    /**
     * Primitive, so that comparing it with a Long id by == compares the values.
     */
    public long getIdPartido() {
        return idPartido;
    }

    /**
     * The district with the given unit id, or null when there is none.
     */
    public static PartidoJudicialEnum getPartidoJudicial(Long idPartido) {
        // Required: the == below unboxes the Long argument, which would throw NullPointerException
        // on null.
        if (idPartido == null) {
            return null;
        }
        for (PartidoJudicialEnum partido : values()) {
            // The values are compared, not the objects: 6L gives EJECUCION_PARTIDO, while 0L or 7L
            // give null.
            if (partido.idPartido == idPartido) {
                return partido;
            }
        }
        return null;
    }
}
