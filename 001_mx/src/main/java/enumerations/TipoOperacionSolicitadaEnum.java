package enumerations;

/**
 * Operations asked of the public adviser or defender service on an existing assignment, by the
 * label sent in the request's "solicitud" key.
 */
public enum TipoOperacionSolicitadaEnum {
    /**
     * Labels keep their accents, so "Revocacion" without one does not equal Revocacion's label.
     */
    Reasignacion("Reasignación"),
    Revocacion("Revocación"),
    Unknown("Desconocida");

    private final String label;

    TipoOperacionSolicitadaEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
