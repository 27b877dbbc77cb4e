/*
 * Serves reads of Unidad records through ShowBaseServiceImpl without a dedicated repository bean:
 * it builds a SimpleJpaRepository over the EntityManager of GenericRepository and hands that to
 * the base class. The repository is created on first use and kept for later calls, so
 * GenericRepository must be wired before the first read.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.shows.UnidadShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for units (judicial districts and offices), over the STJ entity manager.
 */
@Service
public class UnidadShowServiceImpl extends ShowBaseServiceImpl<UnidadDTO, Long, Unidad> implements UnidadShowService {

    private GenericRepository genericRepository;
    private UnidadMapperService unidadMapperService;
    /**
     * Starts null and is filled by getJpaRepository; nothing else assigns it.
     */
    private JpaRepository<Unidad, Long> unidadRepository;

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Autowired
    public void setUnidadMapperService(UnidadMapperService unidadMapperService) {
        this.unidadMapperService = unidadMapperService;
    }

    @Override
    public JpaRepository<Unidad, Long> getJpaRepository() {
        // The first call builds the repository from the EntityManager current at that moment; each
        // later call returns that same instance.
        if (unidadRepository == null) {
            unidadRepository = new SimpleJpaRepository<>(Unidad.class, genericRepository.getEntityManager());
        }
        return unidadRepository;
    }

    @Override
    public BaseMapper<UnidadDTO, Unidad> getMapperService() {
        return unidadMapperService;
    }

    /**
     * The hooks are empty, so reads add no checks and no post-processing.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(UnidadDTO dto) throws GlobalException {
    }

    /**
     * Null means no OrderEnum value is given to the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
