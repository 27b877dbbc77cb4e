package com.drarenor.generic.entities;

import java.io.Serializable;

/**
 * Marker base of the entities handled by the generic services and mappers
 * (com.drarenor.generic.*).
 */
public abstract class BaseGenericEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
