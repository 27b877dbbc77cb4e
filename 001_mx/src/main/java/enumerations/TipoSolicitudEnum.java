package enumerations;

/**
 * Screens of the hearing requests shown in the pending tray: the initial hearing request and
 * the screens where the other hearings are requested (control and oral trial, and execution).
 */
public enum TipoSolicitudEnum {
    AUDIENCIA_INICIAL("STJPAN00007"),
    OTRAS_AUDIENCIAS("STJPAN00056"),
    OTRAS_AUDIENCIAS_EJECUCION("STJPAN00058");

    /**
     * Screen codes compare as exact text, so case, letters and zeros must match.
     */
    private final String id;

    TipoSolicitudEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
