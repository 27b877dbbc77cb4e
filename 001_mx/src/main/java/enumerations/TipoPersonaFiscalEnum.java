package enumerations;

/**
 * Kinds of person: física (an individual) or moral (a legal entity). A person keeps the name as
 * its type ("Física", "Moral"); older records keep the id ("1", "2").
 */
public enum TipoPersonaFiscalEnum {
    FISICA("1", "Física"),
    MORAL("2", "Moral");

    private final String id;
    private final String value;

    TipoPersonaFiscalEnum(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The kind of person with the given name (in any case) or id, or null when there is none.
     */
    public static TipoPersonaFiscalEnum getTipoPersonaByNombre(String nombre) {
        if (nombre == null) {
            return null;
        }
        for (TipoPersonaFiscalEnum tipo : values()) {
            // Names match ignoring case and ids only exactly, both after trimming: " Física " and
            // "1" give FISICA, while "Fisica" without the accent and "" give null.
            if (tipo.value.equalsIgnoreCase(nombre.trim()) || tipo.id.equals(nombre.trim())) {
                return tipo;
            }
        }
        return null;
    }
}
