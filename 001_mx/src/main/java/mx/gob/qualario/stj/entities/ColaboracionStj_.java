package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of ColaboracionStj, filled in by the JPA provider at start-up; the
 * Specifications use its attributes.
 */
@StaticMetamodel(ColaboracionStj.class)
public abstract class ColaboracionStj_ {

    public static volatile SingularAttribute<ColaboracionStj, Long> id;
    /**
     * emisor and receptor have the same type, so a Specification that swaps them still compiles;
     * only the attribute name tells sender from receiver.
     */
    public static volatile SingularAttribute<ColaboracionStj, Usuario> emisor;
    public static volatile SingularAttribute<ColaboracionStj, Usuario> receptor;
}
