package enumerations;

/**
 * Subject matters (materias) of the publication system (GARTALIN); this court's carpetas are
 * PENAL.
 */
public enum MateriaMajatEnum {
    /**
     * There is no lookup method; the single value is read as PENAL.getId(), which is 1.
     */
    PENAL(1);

    private final Integer id;

    MateriaMajatEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
