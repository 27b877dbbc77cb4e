/*
 * Provides the Personalidad repository and mapper, through setter-injected private fields, to the
 * generic create base class for PersonalidadDTO input. The getters return the fields as currently
 * set, and both save hooks have empty bodies.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.PersonalidadDTO;
import mx.gob.gartalin.entities.Personalidad;
import mx.gob.gartalin.mappers.PersonalidadMapperService;
import mx.gob.gartalin.repositories.PersonalidadRepository;
import mx.gob.gartalin.services.creates.PersonalidadCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonalidadCreateServiceImpl extends CreateBaseGenericServiceImpl<PersonalidadDTO, Personalidad> implements PersonalidadCreateService {

    /**
     * Private; written only by setPersonalidadRepository and read only by getJpaRepository.
     */
    private PersonalidadRepository personalidadRepository;
    private PersonalidadMapperService personalidadMapperService;
    @Autowired
    public void setPersonalidadRepository(PersonalidadRepository personalidadRepository) {this.personalidadRepository = personalidadRepository; }
    /**
     * Called by Spring at startup; the mapper stored here is what getMapperService returns.
     */
    @Autowired
    public void setPersonalidadMapperService(PersonalidadMapperService personalidadMapperService) {this.personalidadMapperService = personalidadMapperService; }

    @Override
    public JpaRepository<Personalidad, ?> getJpaRepository() {
        return personalidadRepository;
    }

    @Override
    public BaseGenericMapper<PersonalidadDTO, Personalidad> getMapperService() {
        return personalidadMapperService;
    }

    /**
     * Empty; the DTO is not read, changed or validated.
     */
    @Override
    public void beforeSave(PersonalidadDTO input) throws GlobalException {

    }

    /**
     * Also empty; nothing runs here after saving.
     */
    @Override
    public void afterSave(PersonalidadDTO input) throws GlobalException {

    }


}
