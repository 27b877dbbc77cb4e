package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of ExpedienteStj, filled in by the JPA provider at start-up; the attributes of
 * the shared expedient (such as activo) come from Expediente_.
 */
@StaticMetamodel(ExpedienteStj.class)
public abstract class ExpedienteStj_ extends Expediente_ {

}
