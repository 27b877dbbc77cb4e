package com.drarenor.seaged.entities.login;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link Usuario} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(Usuario.class)
public abstract class Usuario_ {

    /**
     * This must match the Long id field of Usuario by name and type. Otherwise it stays null, and
     * criteria built on it fail.
     */
    public static volatile SingularAttribute<Usuario, Long> id;

}
