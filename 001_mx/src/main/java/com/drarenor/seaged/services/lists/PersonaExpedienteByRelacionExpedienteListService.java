package com.drarenor.seaged.services.lists;

import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.services.ListService;

import java.util.List;

/**
 * Lists the persons that a relation of a case file joins.
 */
public interface PersonaExpedienteByRelacionExpedienteListService extends ListService<PersonaExpedienteDTO, PersonaExpediente> {

    /**
     * The person and the related person of the relation with the given id.
     */
    List<PersonaExpediente> findEntity(Long idRelacion);
}
