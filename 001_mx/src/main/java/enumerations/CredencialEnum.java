package enumerations;

/**
 * Credentials of the publication system (GARTALIN) under which this court's publications are
 * recorded in its log (bitácora).
 */
public enum CredencialEnum {
    /**
     * There is no lookup method, so JUEZ_CAUSA.getId(), which is 1, is the only value.
     */
    JUEZ_CAUSA(1);

    private final Integer id;

    CredencialEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
