package com.drarenor.seaged.enumerations;

/**
 * Errors raised while attaching documents to a diligencia, colaboración or IO carpeta.
 */
public enum AdjuntarDocErrorEnum {
    /**
     * Codes are strings. The other error enums use 601-608, 661-662 and 671-672, so 681 does not
     * clash with them.
     */
    NOT_FOUND_PATH("681", "No se encontró la ruta en el gestor documental para adjuntar el documento");

    private final String codigo;
    private final String mensaje;

    AdjuntarDocErrorEnum(String codigo, String mensaje) {
        this.codigo = codigo;
        this.mensaje = mensaje;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getMensaje() {
        return mensaje;
    }
}
