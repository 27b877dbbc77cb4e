package com.drarenor.seaged.entities.detalles;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link PersonaExpediente} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(PersonaExpediente.class)
public abstract class PersonaExpediente_ {

    /**
     * Only activo is declared, so criteria queries on PersonaExpediente can reach no other
     * attribute through this class.
     */
    public static volatile SingularAttribute<PersonaExpediente, Boolean> activo;

}
