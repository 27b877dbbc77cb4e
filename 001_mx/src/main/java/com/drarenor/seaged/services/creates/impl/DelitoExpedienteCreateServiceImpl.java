/*
 * Saves a link between a crime and a case file through CreateBaseServiceImpl. This class supplies
 * the injected repository and mapper, and fills two defaults on the DTO in beforeSave.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Create service for the crimes of case files.
 */
@Service
public class DelitoExpedienteCreateServiceImpl extends CreateBaseServiceImpl<DelitoExpedienteDTO, DelitoExpediente> implements DelitoExpedienteCreateService {

    /**
     * Set by the Spring setters below; getJpaRepository and getMapperService hand them to the base
     * class.
     */
    private DelitoExpedienteRepository delitoExpedienteRepository;
    private DelitoExpedienteMapperService delitoExpedienteMapperService;

    @Autowired
    public void setDelitoExpedienteRepository(DelitoExpedienteRepository delitoExpedienteRepository) {
        this.delitoExpedienteRepository = delitoExpedienteRepository;
    }

    @Autowired
    public void setDelitoExpedienteMapperService(DelitoExpedienteMapperService delitoExpedienteMapperService) {
        this.delitoExpedienteMapperService = delitoExpedienteMapperService;
    }

    @Override
    public JpaRepository<DelitoExpediente, ?> getJpaRepository() {
        return delitoExpedienteRepository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return delitoExpedienteMapperService;
    }

    /**
     * Changes the caller's DTO in place, so the caller still sees the defaults after the call.
     */
    @Override
    public void beforeSave(DelitoExpedienteDTO dto) throws GlobalException {
        // Filled only when null, with the current time; a date that is already given is left
        // alone.
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        // A null activo becomes true, while an explicit false is kept, so a link can still be
        // stored as inactive.
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    /**
     * Nothing is done after the save.
     */
    @Override
    public void afterSave(DelitoExpedienteDTO dto) throws GlobalException {
    }
}
