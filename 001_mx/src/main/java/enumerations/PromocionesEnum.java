package enumerations;

/**
 * Screens of the requests and promotions shown in the pending tray besides the hearings: the
 * arrest warrant request, the general promotions and the execution hearing request.
 */
public enum PromocionesEnum {
    /**
     * STJPAN00023 is also SOLICITUD_ORDEN_APREHENSION in PantallasEnum; the getter here is getId,
     * not getIdPantalla.
     */
    SOLICITUD_DE_ORDEN_DE_APREHENSION("STJPAN00023"),
    PROMOCIONES_GENERALES("STJPAN00053"),
    AUDIENCIA_EJECUCION("STJPAN00059");

    private final String id;

    PromocionesEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
