package enumerations;

/**
 * Screen and fields of the minute of the intermediate hearing (minuta de audiencia intermedia): the screen
 * id, and the attributes holding the colaboración of the hearing, the next date and hour, and the
 * option chosen for the agenda (concluded, new date or deferred; see TipoAgendaMinutasEnum).
 */
public enum MinutaIntermediaEnum {
    /**
     * STJPAN00037 is also MINUTA_AUDIENCIA_INTERMEDIA in PantallasEnum and PantallaArbolMajat, so
     * change the three together.
     */
    Pantalla("STJPAN00037"),
    idColaboracion("STJPAT01806"),
    Fecha("STJPAT00959"),
    Hora("STJPAT00960"),
    Radio("STJPAT00958");

    private final String value;

    MinutaIntermediaEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
