package enumerations;

/**
 * Screen attributes (pantalla atributo) read by the trays: the hearing type of the hearing
 * request screens, the subject of the general promotions, and the request type of the UEMCSA
 * screen.
 */
public enum PantallaAtributoEnum {
    /**
     * These are attribute ids (STJPAT), not screen ids (STJPAN); PantallasEnum.getByIdPantalla
     * returns null for them.
     */
    PANTALLA_SOLICITUDES_AUDIENCIA_ATTR_TIPO_SOLICITUD("STJPAT01727"),
    PANTALLA_SOLICITUDES_AUDIENCIA_EJECUCION_ATTR_TIPO_SOLICITUD("STJPAT01751"),
    PANTALLA_PROMOCIONES_GENERALES_ATTR_SUSTANTIVO("STJPAT01576"),
    PANTALLA_SOLICITUDES_UEMCSA("STJPAT01946");

    private final String id;

    PantallaAtributoEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
