package enumerations;

/**
 * Channels (vía de trámite) through which a carpeta reaches the publication system (GARTALIN).
 * The only one used is the channel of the carpetas published from this system.
 */
public enum ViaDeTramiteMajatEnum {
    SEAGED(1);

    /**
     * An Integer: Integer.valueOf(1).equals(1L) is false, so widen before comparing with Long ids.
     */
    private final Integer id;

    ViaDeTramiteMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
