package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.login.Usuario;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of ColaboracionRelacionTransferencia, filled in by the JPA provider at start-
 * up; the Specifications use its attributes.
 */
@StaticMetamodel(ColaboracionRelacionTransferencia.class)
public abstract class ColaboracionRelacionTransferencia_ {

    /**
     * Bound to the entity field by name. It stays null until the persistence unit starts.
     */
    public static volatile SingularAttribute<ColaboracionRelacionTransferencia, Usuario> usuarioActual;
}
