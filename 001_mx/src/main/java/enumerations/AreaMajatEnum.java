package enumerations;

/**
 * Areas of the publication system (GARTALIN) that receive the carpetas of each court district.
 * Each area is found by the district (partido judicial) id written as text.
 */
public enum AreaMajatEnum {
    /**
     * The first value is the district id as text, used for lookup; the second is the area id in
     * the publication system.
     */
    PRIMER_PARTIDO("1", 1L),
    SEGUNDO_PARTIDO("2", 2L),
    TERCERO_PARTIDO("3", 3L),
    CUARTO_PARTIDO("4", 4L),
    QUINTO_PARTIDO("5", 5L),
    EJECUCION_PARTIDO("6", 6L);

    private final String partidoJudicial;
    private final Long id;

    AreaMajatEnum(String partidoJudicial, Long id) {
        this.partidoJudicial = partidoJudicial;
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The area of the given district id (as text, surrounding blanks ignored), or null when there
     * is none.
     */
    public static AreaMajatEnum getByPartidoJudicial(String partidoJudicial) {
        if (partidoJudicial == null) {
            return null;
        }
        for (AreaMajatEnum area : values()) {
            // Exact match after trimming: " 2 " finds SEGUNDO_PARTIDO, while "02" or "7" find
            // nothing and answer null.
            if (area.partidoJudicial.equals(partidoJudicial.trim())) {
                return area;
            }
        }
        return null;
    }
}
