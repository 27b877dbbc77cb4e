package enumerations;

/**
 * Judicial stages of a relación, by the text stored as its estatus judicial. OTRO stands for any
 * other status (or none), so that a switch on the lookup takes its default branch.
 */
public enum EstatusJudicialEnum {
    INICIAL("Inicial"),
    INTERMEDIA("Intermedia"),
    JUICIO_ORAL("Juicio oral"),
    EJECUCION("Ejecución"),
    /**
     * OTRO has to stay last and keep a null name: the lookup returns it only after no named stage
     * matched.
     */
    OTRO(null);

    private final String nombre;

    EstatusJudicialEnum(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * The stage with the given name, in any case ("Juicio Oral" is JUICIO_ORAL); OTRO for any other
     * name or null.
     */
    public static EstatusJudicialEnum getEstatusJudicialByNombre(String nombre) {
        for (EstatusJudicialEnum estatus : values()) {
            // The null check skips OTRO's name, which would otherwise throw; a null argument
            // matches nothing and gives OTRO.
            if (estatus.nombre != null && estatus.nombre.equalsIgnoreCase(nombre)) {
                return estatus;
            }
        }
        return OTRO;
    }
}
