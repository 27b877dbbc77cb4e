package enumerations;

/**
 * Countries of the address catalogue used by this court.
 */
public enum PaisEnum {
    /**
     * The id is a Long; comparing it with equals against an Integer is always false.
     */
    MEXICO(1L);

    private final Long id;

    PaisEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
