package com.drarenor.seaged.entities.detalles;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link Expediente} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(Expediente.class)
public abstract class Expediente_ {

    /**
     * Only id and activo are declared; the names must match the Expediente fields.
     */
    public static volatile SingularAttribute<Expediente, Long> id;
    public static volatile SingularAttribute<Expediente, Boolean> activo;

}
