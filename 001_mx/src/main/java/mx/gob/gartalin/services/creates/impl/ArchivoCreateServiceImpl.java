/*
 * Spring service that gives the generic create base class its Archivo repository and mapper
 * through the two overridden getters. Both save hooks are empty, so an Archivo is saved with no
 * extra steps.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.ArchivoDTO;
import mx.gob.gartalin.entities.Archivo;
import mx.gob.gartalin.mappers.ArchivoMapperService;
import mx.gob.gartalin.repositories.ArchivoRepository;
import mx.gob.gartalin.services.creates.ArchivoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de la interface ArchivoCreateService
 *
 *
 */
@Service
public class ArchivoCreateServiceImpl extends CreateBaseGenericServiceImpl<ArchivoDTO, Archivo>
        implements ArchivoCreateService {

    /**
     * Public fields filled by field injection by type. Each getter returns its field as is.
     */
    @Autowired
    public ArchivoRepository repository;

    @Autowired
    public ArchivoMapperService mapper;


    @Override
    public JpaRepository<Archivo, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<ArchivoDTO, Archivo> getMapperService() {
        return mapper;
    }

    /**
     * No pre-save checks or changes are made for Archivo.
     */
    @Override
    public void beforeSave(ArchivoDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(ArchivoDTO input) throws GlobalException {

    }
}
