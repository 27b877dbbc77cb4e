/*
 * Gives the two persons that a relation of a case file joins: findEntity loads the relation by id
 * and collects its person and its related person, skipping nulls and a repeat. The result holds
 * entities, not DTOs. The person repository and mapper are returned to the inherited list code
 * through getJpaRepository and getMapperService, and all three collaborators come by setter
 * injection.
 */
package com.drarenor.seaged.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.repositories.PersonaExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.lists.PersonaExpedienteByRelacionExpedienteListService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the persons of case files; findEntity gives the two persons that a relation joins.
 */
@Service
public class PersonaExpedienteByRelacionExpedienteListServiceImpl extends ListBaseServiceImpl<PersonaExpedienteDTO, PersonaExpediente>
        implements PersonaExpedienteByRelacionExpedienteListService {

    private PersonaExpedienteRepository personaExpedienteRepository;
    private RelacionExpedienteRepository relacionExpedienteRepository;
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    @Autowired
    public void setPersonaExpedienteRepository(PersonaExpedienteRepository personaExpedienteRepository) {
        this.personaExpedienteRepository = personaExpedienteRepository;
    }

    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }

    @Autowired
    public void setPersonaExpedienteMapperService(PersonaExpedienteMapperService personaExpedienteMapperService) {
        this.personaExpedienteMapperService = personaExpedienteMapperService;
    }

    @Override
    public JpaRepository<PersonaExpediente, ?> getJpaRepository() {
        return personaExpedienteRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteDTO, PersonaExpediente> getMapperService() {
        return personaExpedienteMapperService;
    }

    /**
     * The read hooks do nothing for this list.
     */
    @Override
    public void beforeRead() throws GlobalException {
    }

    @Override
    public void afterRead() throws GlobalException {
    }

    /**
     * The person and the related person of the relation; empty when there is no such relation.
     */
    @Override
    public List<PersonaExpediente> findEntity(Long idRelacion) {
        // The list starts empty and ends with 0, 1 or 2 entries.
        List<PersonaExpediente> personas = new ArrayList<>();
        // A null id skips the lookup, because Spring Data's findById rejects a null id. An unknown
        // id gives an empty Optional and so an empty list.
        Optional<RelacionExpediente> relacion = idRelacion == null ? Optional.empty() : relacionExpedienteRepository.findById(idRelacion);
        if (relacion.isPresent()) {
            // The main person goes first, so when both persons are present it is at index 0.
            if (relacion.get().getPersona() != null) {
                personas.add(relacion.get().getPersona());
            }
            // The related person is added only when equals does not match it to the one already
            // added. For example, A related to B gives [A, B], while A related to A gives [A].
            if (relacion.get().getPersonaRelacionada() != null && !personas.contains(relacion.get().getPersonaRelacionada())) {
                personas.add(relacion.get().getPersonaRelacionada());
            }
        }
        return personas;
    }
}
