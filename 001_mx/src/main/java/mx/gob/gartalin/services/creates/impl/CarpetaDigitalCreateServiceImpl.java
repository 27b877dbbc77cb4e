/*
 * Binds CarpetaDigitalDTO to the CarpetaDigital entity for the generic create base class by
 * returning the injected repository and mapper from the two overridden getters. Neither save hook
 * reads or changes the DTO.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;
import mx.gob.gartalin.mappers.CarpetaDigitalMapperService;
import mx.gob.gartalin.repositories.CarpetaDigitalRepository;
import mx.gob.gartalin.services.creates.CarpetaDigitalCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CarpetaDigitalCreateServiceImpl extends CreateBaseGenericServiceImpl<CarpetaDigitalDTO, CarpetaDigital> implements CarpetaDigitalCreateService {

    /**
     * Package-private and field-injected, so same-package code can assign it directly;
     * getJpaRepository returns whatever this field holds at call time.
     */
    @Autowired
    CarpetaDigitalRepository repository;

    @Autowired
    CarpetaDigitalMapperService mapper;

    @Override
    public JpaRepository<CarpetaDigital, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<CarpetaDigitalDTO, CarpetaDigital> getMapperService() {
        return mapper;
    }

    /**
     * Empty; declares GlobalException but never throws it.
     */
    @Override
    public void beforeSave(CarpetaDigitalDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(CarpetaDigitalDTO input) throws GlobalException {

    }
}
