package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.LugarExpediente_;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of LugarExpedienteStj, filled in by the JPA provider at start-up; the
 * attributes of the shared place (such as activo) come from LugarExpediente_.
 */
@StaticMetamodel(LugarExpedienteStj.class)
public abstract class LugarExpedienteStj_ extends LugarExpediente_ {

}
