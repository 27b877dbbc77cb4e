/*
 * Stores a relation of a case file through CreateBaseServiceImpl, using the injected repository
 * and mapper and the same created and activo defaults as the crime link services. It implements no
 * service interface of its own, so a caller must ask for it by this class.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Generic create service for the relations of case files.
 */
@Service
public class RelacionExpedienteCreateServiceImpl extends CreateBaseServiceImpl<RelacionExpedienteDTO, RelacionExpediente> {

    /**
     * Set by Spring; null until the setters run.
     */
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
     * Handed to the base class under a wildcard key type.
     */
    @Override
    public JpaRepository<RelacionExpediente, ?> getJpaRepository() {
        return relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    /**
     * Changes the caller's DTO: a missing creation date becomes the current time and a null activo
     * becomes true, while values already set are kept.
     */
    @Override
    public void beforeSave(RelacionExpedienteDTO dto) throws GlobalException {
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    /**
     * Empty; nothing runs after the save.
     */
    @Override
    public void afterSave(RelacionExpedienteDTO dto) throws GlobalException {
    }
}
