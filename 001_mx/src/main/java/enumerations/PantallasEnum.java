package enumerations;

/**
 * Screens (pantallas) of the diligencias whose saving the code follows up: status of the
 * relación, Libro de Gobierno, interoperability requests. Each one by its screen id.
 */
public enum PantallasEnum {
    /**
     * Several ids are shared with other enums: SOLICITUD_ORDEN_APREHENSION with PromocionesEnum,
     * and the minute screens with MinutaInicialEnum and MinutaIntermediaEnum. Change a shared id
     * in every place it appears.
     */
    MEDIDAS_CAUTELARES("STJPAN00004"),
    SOLICITUD_AUDIENCIA_INICIAL("STJPAN00007"),
    SOLICITUD_ORDEN_APREHENSION("STJPAN00023"),
    AUTO_AUDIENCIA_INICIAL("STJPAN00025"),
    OFICIO_ORDEN_APREHENSION("STJPAN00026"),
    AUTO_AUDIENCIA_INICIAL_CONTROL_DETENCION("STJPAN00027"),
    MINUTA_AUDIENCIA_INICIAL("STJPAN00028"),
    ACUSACION("STJPAN00031"),
    AUTO_ACUSACION("STJPAN00032"),
    MINUTA_AUDIENCIA_INTERMEDIA("STJPAN00037"),
    AUTO_APERTURA_JUICIO("STJPAN00041"),
    AUTO_ACUSACION_SIN_VICTIMA("STJPAN00042"),
    SENTENCIA_FINAL("STJPAN00044"),
    DETERMINACIONES("STJPAN00046"),
    IMPUGNACION("STJPAN00048"),
    SEGUIMIENTO_DE_PROCESO("STJPAN00050"),
    SOLICITUD_ASESOR("STJPAN00062"),
    REASIGNACION_ASESOR("STJPAN00063"),
    REVOCACION_ASESOR("STJPAN00064"),
    SOLICITUD_DEFENSOR("STJPAN00065"),
    REASIGNACION_DEFENSOR("STJPAN00066"),
    REVOCACION_DEFENSOR("STJPAN00067"),
    UEMCSA("STJPAN00068"),
    SOLICITUD_GENERAL_UEMCSA("STJPAN00069");

    private final String idPantalla;

    PantallasEnum(String idPantalla) {
        this.idPantalla = idPantalla;
    }

    public String getIdPantalla() {
        return idPantalla;
    }

    /**
     * The screen with the given id, or null when it is not one of these.
     */
    public static PantallasEnum getByIdPantalla(String idPantalla) {
        for (PantallasEnum pantalla : values()) {
            // The match is exact and case-sensitive; a null or unlisted id gives null instead of
            // throwing.
            if (pantalla.idPantalla.equals(idPantalla)) {
                return pantalla;
            }
        }
        return null;
    }
}
