package enumerations;

/**
 * Screen and fields of the minute of the initial hearing (minuta de audiencia inicial): the screen
 * id, and the attributes holding the colaboración of the hearing, the next date and hour, and the
 * option chosen for the agenda (concluded, new date or deferred; see TipoAgendaMinutasEnum).
 */
public enum MinutaInicialEnum {
    /**
     * STJPAN00028 is also MINUTA_AUDIENCIA_INICIAL in PantallasEnum and PantallaArbolMajat, so
     * change the three together.
     */
    Pantalla("STJPAN00028"),
    idColaboracion("STJPAT01767"),
    Fecha("STJPAT00520"),
    Hora("STJPAT00521"),
    Radio("STJPAT00519");

    private final String value;

    MinutaInicialEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
