package enumerations;

/**
 * Kinds of release (tipo de libertad) of a sentenced person, as catalogue value ids.
 */
public enum TipoLibertad {
    /**
     * 2727 lies outside the Long cache (-128 to 127), so compare it with equals, not ==.
     */
    SENTENCIA_LIBERTAD_DEFINITIVA(2727L);

    private final Long id;

    TipoLibertad(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
