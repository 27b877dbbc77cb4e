/*
 * Spring service that binds the AcuerdoDocumentoPadrePenalPersonalidadDelito DTO and entity to the
 * generic create base class. The interface, repository and mapper types spell the name with
 * PersonalidadPenal, while the DTO and entity use PenalPersonalidad. The generic parameters tie
 * them together, so search for both spellings when making changes. Both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
import mx.gob.gartalin.entities.AcuerdoDocumentoPadrePenalPersonalidadDelito;
import mx.gob.gartalin.mappers.AcuerdoDocumentoPadrePersonalidadPenalDelitoMapperService;
import mx.gob.gartalin.repositories.AcuerdoDocumentoPadrePersonalidadPenalDelitoRepository;
import mx.gob.gartalin.services.creates.AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService
 *
 *
 */
@Service
public class AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateServiceImpl extends
        CreateBaseGenericServiceImpl<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO, AcuerdoDocumentoPadrePenalPersonalidadDelito> implements
        AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService {
    /**
     * Public fields filled by field injection by type after construction. Each getter returns its
     * field as is.
     */
    @Autowired
    public AcuerdoDocumentoPadrePersonalidadPenalDelitoMapperService mapper; 
    
    @Autowired
    public AcuerdoDocumentoPadrePersonalidadPenalDelitoRepository repository;
	
    @Override
    public JpaRepository<AcuerdoDocumentoPadrePenalPersonalidadDelito, ?> getJpaRepository() {
		return repository;
    }

    @Override
    public BaseGenericMapper<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO, AcuerdoDocumentoPadrePenalPersonalidadDelito> getMapperService() {
		return mapper;
    }

    @Override
    public void beforeSave(AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO input) throws GlobalException {

    }
}
