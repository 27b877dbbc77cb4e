/*
 * Binds the generic CreateService to PersonaExpedienteStj DTOs and entities and declares no
 * further methods of its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

public interface PersonaExpedienteStjCreateService extends CreateService<PersonaExpedienteStjDTO, PersonaExpedienteStj> {
}
