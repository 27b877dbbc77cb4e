package enumerations;

/**
 * Options of a hearing minute for the agenda of the hearing: concluded, a new date, or deferred.
 * getIdString is the value of the option on the minute's screen; getId is the agenda status
 * (estatus de audiencia) that the option gives the agenda.
 */
public enum TipoAgendaMinutasEnum {
    /**
     * The two ids are unrelated sequences. For example, CONCLUIDA's option "1578" gives the agenda
     * status 1846; change both values together.
     */
    CONCLUIDA(1846L, "1578"),
    DIFERIDA(1848L, "1579"),
    NUEVA_FECHA(1841L, "1580");

    private final Long id;
    private final String idString;

    TipoAgendaMinutasEnum(Long id, String idString) {
        this.id = id;
        this.idString = idString;
    }

    public Long getId() {
        return id;
    }

    public String getIdString() {
        return idString;
    }
}
