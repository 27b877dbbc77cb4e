package com.drarenor.seaged.entities.bases;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link Documento} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(Documento.class)
public abstract class Documento_ {

    /**
     * Only created is declared. It stays null until the metamodel is populated, so static
     * initialisers must not read it.
     */
    public static volatile SingularAttribute<Documento, Date> created;

}
