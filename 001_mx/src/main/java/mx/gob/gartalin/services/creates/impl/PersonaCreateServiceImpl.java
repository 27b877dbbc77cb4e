/*
 * Lets the generic create base class handle PersonaDTO input by returning the Persona repository
 * and mapper from its two overridden getters. Both dependencies reach private fields through
 * @Autowired setters, and the class holds no other state. The before and after save hooks are
 * empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.PersonaDTO;
import mx.gob.gartalin.entities.Persona;
import mx.gob.gartalin.mappers.PersonaMapperService;
import mx.gob.gartalin.repositories.PersonaRepository;
import mx.gob.gartalin.services.creates.PersonaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonaCreateServiceImpl extends CreateBaseGenericServiceImpl<PersonaDTO, Persona> implements PersonaCreateService {

    /**
     * Stays null until Spring calls setPersonaRepository.
     */
    private PersonaRepository personaRepository;
    private PersonaMapperService personaMapperService;
    /**
     * Setter injection: a later call replaces the repository for every subsequent getJpaRepository
     * call.
     */
    @Autowired
    public void setPersonaRepository(PersonaRepository personaRepository) {this.personaRepository = personaRepository; }
    @Autowired
    public void setPersonaMapperService(PersonaMapperService personaMapperService) {this.personaMapperService = personaMapperService; }

    @Override
    public JpaRepository<Persona, ?> getJpaRepository() {
        return personaRepository;
    }

    @Override
    public BaseGenericMapper<PersonaDTO, Persona> getMapperService() {
        return personaMapperService;
    }

    /**
     * Accepts any input without checks; GlobalException is never thrown.
     */
    @Override
    public void beforeSave(PersonaDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(PersonaDTO input) throws GlobalException {

    }
}
