package enumerations;

/**
 * Statuses of a diligencia as the text stored in sdt_diligencia.estatus_diligencia (see
 * EstatusDiligencia). NINGUNA is a value no diligencia has, so excluding it excludes nothing.
 */
public enum EstatusDiligenciaEnum {
    /**
     * "0" is not an id of EstatusDiligencia, so EstatusDiligencia.getById("0") returns null.
     */
    NINGUNA("0"),
    EN_PROCESO("2"),
    FINALIZADO("3");

    private final String id;

    EstatusDiligenciaEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
