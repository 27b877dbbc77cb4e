package enumerations;

/**
 * Types of carpeta (catalogue values of the tipo de carpeta), with the prefix of their internal
 * folio (nombre/NNNN/año) and the counter (sequence) that numbers them. A type may have its own
 * entry for one court district (idPartido); an entry without district serves every district.
 */
public enum TipoCarpetaEnum {
    /**
     * Every entry has a null idPartido, so each one serves all districts, and the district lookup
     * returns the same entry as getById.
     */
    CARPETA_DIGITAL(1L, null, "CD", "seq_carpeta_digital"),
    CARPETA_ADMINISTRATIVA(2L, null, "CA", "seq_carpeta_administrativa"),
    CARPETA_AMPARO(3L, null, "AMP", "seq_carpeta_amparo"),
    CARPETA_EXHORTO(4L, null, "EXH", "seq_carpeta_exhorto"),
    CARPETA_EJECUION(5L, null, "CE", "seq_carpeta_ejecucion");

    private final Long id;
    private final Long idPartido;
    private final String nombre;
    private final String sequence;

    TipoCarpetaEnum(Long id, Long idPartido, String nombre, String sequence) {
        this.id = id;
        this.idPartido = idPartido;
        this.nombre = nombre;
        this.sequence = sequence;
    }

    public Long getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getSequence() {
        return sequence;
    }

    /**
     * The type with the given id, or null when there is none.
     */
    public static TipoCarpetaEnum getById(Long id) {
        // This returns the first entry with the id, which could be a district-specific one if one
        // is ever listed first.
        for (TipoCarpetaEnum tipo : values()) {
            if (tipo.id.equals(id)) {
                return tipo;
            }
        }
        return null;
    }

    /**
     * The entry of the given type for the given district, or else the entry of that type that
     * serves every district; null when the type is not listed.
     */
    public static TipoCarpetaEnum getByIdCarpetaAndIdPartido(Long idCarpeta, Long idPartido) {
        // A district-free entry is only remembered while the loop goes on, so a district match
        // found later still wins. If there are several district-free entries, the last one is
        // returned. For example, (1, 3) gives CARPETA_DIGITAL.
        TipoCarpetaEnum general = null;
        for (TipoCarpetaEnum tipo : values()) {
            if (tipo.id.equals(idCarpeta)) {
                if (tipo.idPartido == null) {
                    general = tipo;
                } else if (tipo.idPartido.equals(idPartido)) {
                    return tipo;
                }
            }
        }
        return general;
    }
}
