package mx.gob.qualario.stj.entities;

import com.drarenor.seaged.entities.detalles.PersonaExpediente_;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel of PersonaExpedienteStj, filled in by the JPA provider at start-up; the
 * attributes of the shared person (such as activo) come from PersonaExpediente_.
 */
@StaticMetamodel(PersonaExpedienteStj.class)
public abstract class PersonaExpedienteStj_ extends PersonaExpediente_ {

}
