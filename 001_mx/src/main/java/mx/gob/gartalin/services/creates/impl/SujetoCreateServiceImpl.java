/*
 * Plugs the Sujeto repository and mapper into the generic create base through its two getters, and
 * leaves both save hooks empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.SujetoDTO;
import mx.gob.gartalin.entities.Sujeto;
import mx.gob.gartalin.mappers.SujetoMapperService;
import mx.gob.gartalin.repositories.SujetoRepository;
import mx.gob.gartalin.services.creates.SujetoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for Sujeto using the generic base; each save inserts a new subject and returns it
 * with its generated id.
 */
@Service
public class SujetoCreateServiceImpl extends CreateBaseGenericServiceImpl<SujetoDTO, Sujeto> implements SujetoCreateService {

    /**
     * Both fields are package-private and injected by Spring; the getters below return them as
     * they are, so they return null before injection.
     */
    @Autowired
    SujetoRepository repository;

    /**
     * SujetoMapperServiceImpl, one implementation of this type, copies only the subject id.
     */
    @Autowired
    SujetoMapperService mapper;

    @Override
    public JpaRepository<Sujeto, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<SujetoDTO, Sujeto> getMapperService() {
        return mapper;
    }

    /**
     * No check is made on the input here, and afterSave below adds no step after saving either.
     */
    @Override
    public void beforeSave(SujetoDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(SujetoDTO input) throws GlobalException {
    }
}
