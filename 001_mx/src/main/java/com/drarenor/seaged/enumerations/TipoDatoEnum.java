package com.drarenor.seaged.enumerations;

/**
 * Kind of data of a screen attribute when a single diligencia value is written. TEXTAREA is free
 * text, stored as text (dato_c).
 */
public enum TipoDatoEnum {
    /**
     * The name is the only data here; this kind carries no id.
     */
    TEXTAREA
}
