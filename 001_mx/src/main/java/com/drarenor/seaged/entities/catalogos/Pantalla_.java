package com.drarenor.seaged.entities.catalogos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link Pantalla} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(Pantalla.class)
public abstract class Pantalla_ {

    /**
     * It stays null until the metamodel is populated, so static initialisers must not read it.
     */
    public static volatile SingularAttribute<Pantalla, String> id;

}
