package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.Diligencia;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of Agenda, filled in by the JPA provider at start-up; the Specifications use
 * its attributes.
 */
@StaticMetamodel(Agenda.class)
public abstract class Agenda_ {

    /**
     * Set by the JPA provider at start-up and null before then; volatile makes the assignment
     * visible to all threads.
     */
    public static volatile SingularAttribute<Agenda, Diligencia> diligencia;
}
