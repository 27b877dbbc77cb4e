/*
 * Stores a crime linked to a relation of a case file through CreateBaseServiceImpl, using the
 * injected repository and mapper and two defaults set in beforeSave.
 * RelacionExpedienteVictimaCreateServiceImpl calls it for each crime of a new accused-victim
 * record, after clearing the id and setting the relation ids.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.services.creates.RelacionDelitoExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for the crimes linked to relations of case files; a DTO with an id replaces that
 * link.
 */
@Service
public class RelacionDelitoExpedienteCreateServiceImpl extends CreateBaseServiceImpl<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> implements RelacionDelitoExpedienteCreateService {

    /**
     * Both are filled by Spring setter injection and returned by the two getters below.
     */
    private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;
    private RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService;

    @Autowired
    public void setRelacionDelitoExpedienteRepository(RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository) {
        this.relacionDelitoExpedienteRepository = relacionDelitoExpedienteRepository;
    }

    @Autowired
    public void setRelacionDelitoExpedienteMapperService(RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService) {
        this.relacionDelitoExpedienteMapperService = relacionDelitoExpedienteMapperService;
    }

    @Override
    public JpaRepository<RelacionDelitoExpediente, ?> getJpaRepository() {
        return relacionDelitoExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> getMapperService() {
        return relacionDelitoExpedienteMapperService;
    }

    /**
     * Works on the DTO the caller passed, so the defaults stay on that object after the call.
     */
    @Override
    public void beforeSave(RelacionDelitoExpedienteDTO dto) throws GlobalException {
        // Uses the current time only when no creation date was sent.
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        // A null activo defaults to true; false is kept as sent.
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    /**
     * No follow-up after saving; the caller gets the saved DTO as the base class returns it.
     */
    @Override
    public void afterSave(RelacionDelitoExpedienteDTO dto) throws GlobalException {
    }
}
