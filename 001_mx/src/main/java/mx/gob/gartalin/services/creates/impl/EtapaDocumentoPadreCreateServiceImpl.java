/*
 * Plugs EtapaDocumentoPadreDTO into the generic create base class. The entity type is
 * EtapasDocumentoPadre while the DTO, repository and mapper use EtapaDocumentoPadre, so the
 * generic parameters must pair these exact names. The two save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;
import mx.gob.gartalin.mappers.EtapaDocumentoPadreMapperService;
import mx.gob.gartalin.repositories.EtapaDocumentoPadreRepository;
import mx.gob.gartalin.services.creates.EtapaDocumentoPadreCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EtapaDocumentoPadreCreateServiceImpl extends CreateBaseGenericServiceImpl<EtapaDocumentoPadreDTO, EtapasDocumentoPadre> implements EtapaDocumentoPadreCreateService {

    /**
     * Field-injected; it must be a JpaRepository for EtapasDocumentoPadre, since getJpaRepository
     * returns it without a cast.
     */
    @Autowired
    EtapaDocumentoPadreRepository repository;

    @Autowired
    EtapaDocumentoPadreMapperService mapper;

    @Override
    public JpaRepository<EtapasDocumentoPadre, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<EtapaDocumentoPadreDTO, EtapasDocumentoPadre> getMapperService() {
        return mapper;
    }

    /**
     * Empty body; never throws.
     */
    @Override
    public void beforeSave(EtapaDocumentoPadreDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(EtapaDocumentoPadreDTO input) throws GlobalException {

    }
}
