/*
 * Pairs each failure of creating a case-file relation with a string code and a Spanish message.
 * The constants carry no logic, and callers read both values through the getters.
 */
package com.drarenor.seaged.enumerations;

/**
 * Errors of the creation of a relación of an expediente.
 */
public enum RelacionExpedienteErrorEnum {
    FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA("651",
            "Ya existe una relación del imputado con la víctima por el mismo delito"),
    FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA_ASESOR_DEFENSOR("652",
            "Ya existe la relación con el asesor o defensor indicado"),
    /**
     * Unlike the two duplicate errors, this one covers a missing prerequisite: both the
     * accused–defender and victim–adviser relations must already exist.
     */
    NOT_FOUND_RELACION_REQUIRED("653",
            "Para relacionar al imputado con la víctima se requiere la relación imputado-defensor y la relación víctima-asesor");

    private final String codigo;
    private final String mensaje;

    RelacionExpedienteErrorEnum(String codigo, String mensaje) {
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
