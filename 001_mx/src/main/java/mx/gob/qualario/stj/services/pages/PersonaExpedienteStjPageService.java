package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.filters.PersonaExpedienteStjFiltro;

import org.springframework.data.domain.Page;

/**
 * Page service for the persons of STJ case files.
 */
public interface PersonaExpedienteStjPageService extends PageService<PersonaExpedienteStjDTO, PersonaExpedienteStjFiltro, PersonaExpedienteStj> {

    /**
     * Fills the counsel and active-procedure flags on each DTO of an already loaded page.
     */
    Page<PersonaExpedienteStjDTO> evaluarAsesorDefensor(Page<PersonaExpedienteStjDTO> page);
}
