package enumerations;

/**
 * Screens whose diligencias add an entry to the tree of a relación (arbol_gartalin), by their
 * screen id. The ids are those of the same screens in PantallasEnum.
 */
public enum PantallaArbolMajat {
    /**
     * Only screens listed here add a tree entry; any other screen id makes getByIdPantalla return
     * null.
     */
    SOLICITUD_AUDIENCIA_INICIAL("STJPAN00007"),
    SOLICITUD_ORDEN_APREHENSION("STJPAN00023"),
    MINUTA_AUDIENCIA_INICIAL("STJPAN00028"),
    MINUTA_AUDIENCIA_INTERMEDIA("STJPAN00037"),
    SENTENCIA_FINAL("STJPAN00044"),
    DETERMINACIONES("STJPAN00046"),
    IMPUGNACION("STJPAN00048"),
    SEGUIMIENTO_DE_PROCESO("STJPAN00050"),
    SOLICITUDES_AUDIENCIA("STJPAN00056");

    private final String idPantalla;

    PantallaArbolMajat(String idPantalla) {
        this.idPantalla = idPantalla;
    }

    public String getIdPantalla() {
        return idPantalla;
    }

    /**
     * The screen with the given id, or null when its diligencias add no tree entry.
     */
    public static PantallaArbolMajat getByIdPantalla(String idPantalla) {
        for (PantallaArbolMajat pantalla : values()) {
            // The match is exact and case-sensitive, so "stjpan00028" gives null; a null id also
            // gives null, because equals(null) is false.
            if (pantalla.idPantalla.equals(idPantalla)) {
                return pantalla;
            }
        }
        return null;
    }
}
