package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.RelacionPersonaExpedienteSTJFiltro;

/**
 * Page service for the persons of a case file linked to a relation.
 */
public interface PersonaRelacionExpedientePageService extends PageService<PersonaExpedienteDTO, RelacionPersonaExpedienteSTJFiltro, PersonaExpediente> {
}
