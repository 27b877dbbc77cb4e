/*
 * Connects DocumentoPadreDTO to the DocumentoPadre entity for the generic create base class. Both
 * dependencies are field-injected and returned as they are by the overridden getters, and the save
 * hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.DocumentoPadreDTO;
import mx.gob.gartalin.entities.DocumentoPadre;
import mx.gob.gartalin.mappers.DocumentoPadreMapperService;
import mx.gob.gartalin.repositories.DocumentoPadreRepository;
import mx.gob.gartalin.services.creates.DocumentoPadreCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoPadreCreateServiceImpl extends CreateBaseGenericServiceImpl<DocumentoPadreDTO, DocumentoPadre> implements DocumentoPadreCreateService {

    @Autowired
    DocumentoPadreRepository  repository;

    @Autowired
    DocumentoPadreMapperService mapper;

    @Override
    public JpaRepository<DocumentoPadre, ?> getJpaRepository() {
        return repository;
    }

    /**
     * The this qualifier changes nothing here, since no parameter or local variable shadows the
     * field.
     */
    @Override
    public BaseGenericMapper<DocumentoPadreDTO, DocumentoPadre> getMapperService() {
        return this.mapper;
    }

    /**
     * Accepts any DTO, null included, without inspecting it, and never throws.
     */
    @Override
    public void beforeSave(DocumentoPadreDTO input) throws GlobalException {

    }

    /**
     * Same as beforeSave: no action.
     */
    @Override
    public void afterSave(DocumentoPadreDTO input) throws GlobalException {

    }
}
