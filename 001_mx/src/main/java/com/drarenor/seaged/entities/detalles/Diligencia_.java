package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.Pantalla;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link Diligencia} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(Diligencia.class)
public abstract class Diligencia_ {

    /**
     * Only id, expediente and pantalla are declared, and each name must match the entity field.
     * Criteria on other attributes need string names.
     */
    public static volatile SingularAttribute<Diligencia, Long> id;
    public static volatile SingularAttribute<Diligencia, Expediente> expediente;
    public static volatile SingularAttribute<Diligencia, Pantalla> pantalla;

}
