/*
 * Gives ListBaseServiceImpl the person repository and mapper through the two getters, both set by
 * Spring through setters. It also adds one filtered query, which asks the repository for matches
 * on intervener type, case file and activo flag at once and maps them with the same mapper the
 * inherited list uses.
 */
package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.PersonaExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.lists.PersonaExpedienteStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for the people of STJ case files: all of them, or those of one case file with a
 * given intervener type and activo flag.
 */
@Service
public class PersonaExpedienteStjListServiceImpl extends ListBaseServiceImpl<PersonaExpedienteStjDTO, PersonaExpedienteStj>
        implements PersonaExpedienteStjListService {

    private PersonaExpedienteStjRepository personaExpedienteStjRepository;
    private PersonaExpedienteStjMapperService personaExpedienteStjMapperService;

    /**
     * Setter injection: Spring sets both fields after construction, and the filtered query reads
     * them directly, so an instance built by hand needs both setters called first.
     */
    @Autowired
    public void setPersonaExpedienteStjRepository(PersonaExpedienteStjRepository personaExpedienteStjRepository) {
        this.personaExpedienteStjRepository = personaExpedienteStjRepository;
    }

    @Autowired
    public void setPersonaExpedienteStjMapperService(PersonaExpedienteStjMapperService personaExpedienteStjMapperService) {
        this.personaExpedienteStjMapperService = personaExpedienteStjMapperService;
    }

    @Override
    public JpaRepository<PersonaExpedienteStj, ?> getJpaRepository() {
        return personaExpedienteStjRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> getMapperService() {
        return personaExpedienteStjMapperService;
    }

    /**
     * Empty override of the base class hook; afterRead below is empty too.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * People of the case file with the intervener type and activo flag given; empty when none.
     */
    @Override
    public List<PersonaExpedienteStjDTO> findAllByTipoIntervinienteIdAndIdExpediente(Long idTipoInterviniente, Long idExpediente, Boolean activo) {
        // The arguments follow the order of the conditions in the repository method's name: type,
        // case file, activo. Both ids are Long, so swapping them would still compile but filter on
        // the wrong columns.
        return personaExpedienteStjMapperService.entityListToDtoList(
                personaExpedienteStjRepository.findAllByTipoIntervinienteIdAndIdExpedienteAndActivo(idTipoInterviniente, idExpediente, activo));
    }
}
