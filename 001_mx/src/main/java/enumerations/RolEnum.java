package enumerations;

/**
 * User roles (smt_rol), by their id.
 */
public enum RolEnum {
    /**
     * Role ids are held as text, not numbers.
     */
    ADMINISTRADOR_JUDICIAL_DE_CAUSAS_PENALES("2"),
    ADMINISTRADOR_CAUSA_CONTROL("6"),
    JUEZ_CONTROL("7"),
    JUEZ_JUICIO_ORAL("8"),
    ADMINISTRADOR_CAUSA_JUICIO_ORAL("9"),
    ADMINISTRADOR_CAUSA_EJECUCION("10"),
    JUEZ_EJECUCION("11"),
    USUARIO_DE_GUARDIA("15");

    private final String id;

    RolEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The role with the given id, or null when it is not one of these.
     */
    public static RolEnum getById(String id) {
        for (RolEnum rol : values()) {
            // The match is exact: "07" or " 7" gives null, and so does null.
            if (rol.id.equals(id)) {
                return rol;
            }
        }
        return null;
    }
}
