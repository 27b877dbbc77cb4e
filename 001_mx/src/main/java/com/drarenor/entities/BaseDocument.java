package com.drarenor.entities;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * Mapped superclass that document entities (files stored in the ECM) may extend.
 */
@MappedSuperclass
public abstract class BaseDocument implements Serializable {

    /**
     * Fixed so that serialized forms of subclasses stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
