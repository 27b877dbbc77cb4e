/*
 * Returns the injected JuezOralDocumentoPadre repository and mapper to the generic create base
 * class so JuezOralDocumentoPadreDTO input maps to the JuezOralDocumentoPadre entity. The only
 * state is those two field-injected beans; the before and after save hooks have empty bodies and
 * never throw.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;
import mx.gob.gartalin.mappers.JuezOralDocumentoPadreMapperService;
import mx.gob.gartalin.repositories.JuezOralDocumentoPadreRepository;
import mx.gob.gartalin.services.creates.JuezOralDocumentoPadreCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for JuezOralDocumentoPadre.
 */
@Service
public class JuezOralDocumentoPadreCreateServiceImpl extends CreateBaseGenericServiceImpl<JuezOralDocumentoPadreDTO, JuezOralDocumentoPadre> implements JuezOralDocumentoPadreCreateService {

    /**
     * Package-private and injected by Spring; it must be a BaseGenericMapper for this DTO and
     * entity pair, since getMapperService returns it without a cast.
     */
    @Autowired
    JuezOralDocumentoPadreMapperService juezOralDocumentoPadreMapperService;

    @Autowired
    JuezOralDocumentoPadreRepository juezOralDocumentoPadreRepository;

    @Override
    public JpaRepository<JuezOralDocumentoPadre, ?> getJpaRepository() {
        return juezOralDocumentoPadreRepository;
    }

    @Override
    public BaseGenericMapper<JuezOralDocumentoPadreDTO, JuezOralDocumentoPadre> getMapperService() {
        return juezOralDocumentoPadreMapperService;
    }

    /**
     * Ignores the DTO, null included.
     */
    @Override
    public void beforeSave(JuezOralDocumentoPadreDTO input) throws GlobalException {

    }

    /**
     * Does no work after the save.
     */
    @Override
    public void afterSave(JuezOralDocumentoPadreDTO input) throws GlobalException {

    }
}
