/*
 * Serves reads of RelacionExpediente records by giving ShowBaseServiceImpl the relation repository
 * and mapper, which it uses to fetch one relation by its Long id and convert it to a
 * RelacionExpedienteDTO. Its setters are the only way the two collaborators are set, so the bean
 * must be Spring-managed for reads to work.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for the relations of case files.
 */
@Service
public class RelacionExpedienteShowServiceImpl extends ShowBaseServiceImpl<RelacionExpedienteDTO, Long, RelacionExpediente> implements RelacionExpedienteShowService {

    private RelacionExpedienteRepository relacionExpedienteRepository;
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }

    @Autowired
    public void setRelacionExpedienteMapperService(RelacionExpedienteMapperService relacionExpedienteMapperService) {
        this.relacionExpedienteMapperService = relacionExpedienteMapperService;
    }

    /**
     * The base class reads through this repository, so any custom query methods of
     * RelacionExpedienteRepository are not used by the base lookup unless called here.
     */
    @Override
    public JpaRepository<RelacionExpediente, Long> getJpaRepository() {
        return relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    /**
     * Empty: nothing is checked before the lookup and the DTO is returned exactly as the mapper
     * built it.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(RelacionExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Returns null, supplying no OrderEnum value to the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
