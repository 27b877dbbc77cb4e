/*
 * Looks up one crime of the catalogue by Long id through ShowBaseServiceImpl. This class supplies
 * the repository and mapper received by setter injection, and adds no checks, no post-processing
 * and no ordering.
 */
package com.drarenor.seaged.services.catalogos.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.mappers.catalogos.DelitoMapperService;
import com.drarenor.seaged.repositories.catalogos.DelitoRepository;
import com.drarenor.seaged.services.catalogos.shows.DelitoShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for the crime catalogue.
 */
@Service
public class DelitoShowServiceImpl extends ShowBaseServiceImpl<DelitoDTO, Long, Delito> implements DelitoShowService {

    /**
     * Filled in by the Spring setters below; the two getters hand them out as they are.
     */
    private DelitoRepository delitoRepository;
    private DelitoMapperService delitoMapperService;

    @Autowired
    public void setDelitoRepository(DelitoRepository delitoRepository) {
        this.delitoRepository = delitoRepository;
    }

    @Autowired
    public void setDelitoMapperService(DelitoMapperService delitoMapperService) {
        this.delitoMapperService = delitoMapperService;
    }

    /**
     * DelitoRepository is returned with Long keys, which matches this service's id type.
     */
    @Override
    public JpaRepository<Delito, Long> getJpaRepository() {
        return delitoRepository;
    }

    @Override
    public BaseMapper<DelitoDTO, Delito> getMapperService() {
        return delitoMapperService;
    }

    /**
     * Empty: a null or unknown id is not rejected here.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * Empty: the found DTO is returned unchanged by this class.
     */
    @Override
    public void afterShow(DelitoDTO dto) throws GlobalException {
    }

    /**
     * Null, so no OrderEnum is named for this lookup.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
