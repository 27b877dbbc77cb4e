package enumerations;

/**
 * Stages of a carpeta with their names, by the same ids as EstatusCarpetaMajatEnum, so a stage id
 * of the publication system (GARTALIN) is found here. A stage is also found by its name, which is
 * the text of the status of a relación (for example "Amparo" or "Concluido").
 */
public enum EstatusCarpetaEnum {
    /**
     * Ids 1–19 must stay equal to those of EstatusCarpetaMajatEnum; a stage added to one enum
     * needs the same id in the other.
     */
    ETAPA_DE_INVESTIGACION_INICIAL(1L, "Etapa de investigación inicial"),
    ETAPA_DE_INVESTIGACIÓN_COMPLEMENTARIA(2L, "Etapa de investigación complementaria"),
    ETAPA_INTERMEDIA(3L, "Etapa intermedia"),
    JUICIO_ORAL(4L, "Juicio oral"),
    EJECUCIÓN(5L, "Ejecución"),
    AMPARO(6L, "Amparo"),
    APELACIÓN(7L, "Apelación"),
    ORDEN_DE_APREHENSIÓN(8L, "Orden de aprehensión"),
    PLAZO_DE_CIERRE_DE_INVESTIGACIÓN(9L, "Plazo de cierre de investigación"),
    /**
     * The name is the full text "Suspensión condicional del proceso", so the shorter constant name
     * does not match it.
     */
    SUSPENSIÓN_CONDICIONAL(10L, "Suspensión condicional del proceso"),
    ACUERDO_REPARATORIO(11L, "Acuerdo reparatorio"),
    CONCLUIDO(12L, "Concluido"),
    PROCEDIMIENTO_ABREVIADO(13L, "Procedimiento abreviado"),
    ARCHIVO(14L, "Archivo"),
    RADICACIÓN(15L, "Radicación"),
    RADICACIÓN_CON_AUDIENCIA(16L, "Radicación con audiencia"),
    RADICACIÓN_SIN_AUDIENCIA(17L, "Radicación sin audiencia"),
    RESOLUCIÓN(18L, "Resolución"),
    NO_APLICA(19L, "No aplica");

    private final Long id;
    private final String nombre;

    EstatusCarpetaEnum(Long id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public Long getId() {
        return id;
    }

    /**
     * The stage with the given id, or null when there is none.
     */
    public static EstatusCarpetaEnum findById(Long id) {
        // findById takes a Long. An Integer stage id from EstatusCarpetaMajatEnum must first go
        // through longValue(), since findById will not accept an Integer.
        for (EstatusCarpetaEnum estatus : values()) {
            if (estatus.id.equals(id)) {
                return estatus;
            }
        }
        return null;
    }

    /**
     * The stage with the given name, in any case, or null when there is none.
     */
    public static EstatusCarpetaEnum getEstatusCarpetaByNombre(String nombre) {
        for (EstatusCarpetaEnum estatus : values()) {
            // equalsIgnoreCase ignores case but not accents, so "EJECUCIÓN" matches and
            // "Ejecucion" does not. A null name gives null.
            if (estatus.nombre.equalsIgnoreCase(nombre)) {
                return estatus;
            }
        }
        return null;
    }
}
