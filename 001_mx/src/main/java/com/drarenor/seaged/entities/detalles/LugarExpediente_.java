/*
 * Exposes seven attributes of LugarExpediente as typed static handles, so criteria queries name
 * its columns without string literals. Each field is null until the JPA provider assigns it while
 * the persistence unit starts, and volatile makes that assignment visible to other threads.
 */
package com.drarenor.seaged.entities.detalles;

import com.drarenor.seaged.entities.catalogos.Colonia;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of {@link LugarExpediente} for type-safe criteria queries; Hibernate
 * fills the attributes when the persistence unit starts.
 */
@StaticMetamodel(LugarExpediente.class)
public abstract class LugarExpediente_ {

    public static volatile SingularAttribute<LugarExpediente, String> calle;
    /**
     * This is the only handle here whose target is an entity, so a criteria path can join through
     * it to Colonia; the other six resolve to basic values.
     */
    public static volatile SingularAttribute<LugarExpediente, Colonia> colonia;
    public static volatile SingularAttribute<LugarExpediente, String> coloniaOtro;
    public static volatile SingularAttribute<LugarExpediente, String> cp;
    public static volatile SingularAttribute<LugarExpediente, String> noExterior;
    public static volatile SingularAttribute<LugarExpediente, String> noInterior;
    public static volatile SingularAttribute<LugarExpediente, Boolean> activo;

}
