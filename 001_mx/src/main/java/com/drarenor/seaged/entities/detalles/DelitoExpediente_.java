package com.drarenor.seaged.entities.detalles;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link DelitoExpediente} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(DelitoExpediente.class)
public abstract class DelitoExpediente_ {

    /**
     * Must keep the entity's field name activo, or criteria built on it fail.
     */
    public static volatile SingularAttribute<DelitoExpediente, Boolean> activo;

}
