/*
 * Fills the defaults of a place-to-relation link before the inherited create logic stores it. The
 * two overridden getters hand that logic the injected repository and mapper. beforeSave stamps a
 * creation date and an active flag only where the caller left them null, and afterSave does
 * nothing.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.seaged.services.creates.RelacionLugarExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for the places linked to relations of case files; a DTO with an id replaces that
 * link.
 */
@Service
public class RelacionLugarExpedienteCreateServiceImpl extends CreateBaseServiceImpl<RelacionLugarExpedienteDTO, RelacionLugarExpediente> implements RelacionLugarExpedienteCreateService {

    /**
     * Injected through its setter and returned unchanged by getJpaRepository, so it must be set
     * before any save reaches the repository.
     */
    private RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;
    private RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService;

    @Autowired
    public void setRelacionLugarExpedienteRepository(RelacionLugarExpedienteRepository relacionLugarExpedienteRepository) {
        this.relacionLugarExpedienteRepository = relacionLugarExpedienteRepository;
    }

    @Autowired
    public void setRelacionLugarExpedienteMapperService(RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService) {
        this.relacionLugarExpedienteMapperService = relacionLugarExpedienteMapperService;
    }

    @Override
    public JpaRepository<RelacionLugarExpediente, ?> getJpaRepository() {
        return relacionLugarExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionLugarExpedienteDTO, RelacionLugarExpediente> getMapperService() {
        return relacionLugarExpedienteMapperService;
    }

    /**
     * Only null fields are filled, so a caller's own created date or an explicit false for activo
     * survives; for example activo=false stays false, while activo=null becomes true.
     */
    @Override
    public void beforeSave(RelacionLugarExpedienteDTO dto) throws GlobalException {
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    @Override
    public void afterSave(RelacionLugarExpedienteDTO dto) throws GlobalException {
    }
}
