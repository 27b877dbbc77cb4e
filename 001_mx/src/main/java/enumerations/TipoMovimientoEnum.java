package enumerations;

/**
 * Kinds of movement recorded in the log (bitácora) of the publication system (GARTALIN), by
 * their abbreviation.
 */
public enum TipoMovimientoEnum {
    /**
     * The log keeps the one-letter "I"; name() would give "INSERT" instead.
     */
    INSERT("I");

    private final String abreviatura;

    TipoMovimientoEnum(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public String getAbreviatura() {
        return abreviatura;
    }
}
