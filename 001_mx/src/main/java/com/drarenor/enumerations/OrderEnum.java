package com.drarenor.enumerations;

/**
 * Direction of an ordering, as the services return it from getOrdenamiento (null: no ordering).
 */
public enum OrderEnum {
    /**
     * The names match Spring's Sort.Direction constants, so conversion by name works.
     */
    ASC,
    DESC
}
