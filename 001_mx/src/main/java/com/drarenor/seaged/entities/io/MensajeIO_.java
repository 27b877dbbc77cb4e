package com.drarenor.seaged.entities.io;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link MensajeIO} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(MensajeIO.class)
public abstract class MensajeIO_ {

    /**
     * This must keep the name and Boolean type of MensajeIO.activo. Otherwise Hibernate cannot
     * fill it, and it stays null.
     */
    public static volatile SingularAttribute<MensajeIO, Boolean> activo;

}
