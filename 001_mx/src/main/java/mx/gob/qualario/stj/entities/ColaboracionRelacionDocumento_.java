package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.bases.Documento_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of ColaboracionRelacionDocumento, filled in by the JPA provider at start-up;
 * the attributes of the shared document (such as created) come from Documento_.
 */
@StaticMetamodel(ColaboracionRelacionDocumento.class)
public abstract class ColaboracionRelacionDocumento_ extends Documento_ {

    /**
     * These fields stay null until the persistence unit starts, so criteria queries built before
     * then fail.
     */
    public static volatile SingularAttribute<ColaboracionRelacionDocumento, ColaboracionStj> colaboracion;
    public static volatile SingularAttribute<ColaboracionRelacionDocumento, Boolean> esRespuesta;
}
