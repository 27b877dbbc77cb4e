package com.drarenor.seaged.entities.detalles;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link RelacionExpediente} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(RelacionExpediente.class)
public abstract class RelacionExpediente_ {

    /**
     * Both sides are exposed so a query can match a person at either end of the relation. Their
     * names must match the entity fields.
     */
    public static volatile SingularAttribute<RelacionExpediente, PersonaExpediente> persona;
    public static volatile SingularAttribute<RelacionExpediente, PersonaExpediente> personaRelacionada;

}
