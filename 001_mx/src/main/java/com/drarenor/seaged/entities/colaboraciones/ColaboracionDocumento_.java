package com.drarenor.seaged.entities.colaboraciones;

import com.drarenor.seaged.entities.bases.Documento_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link ColaboracionDocumento} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(ColaboracionDocumento.class)
public abstract class ColaboracionDocumento_ extends Documento_ {

    /**
     * Inherits created from Documento_. Both stay null until the metamodel is populated.
     */
    public static volatile SingularAttribute<ColaboracionDocumento, Colaboracion> colaboracion;

}
