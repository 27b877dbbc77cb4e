/*
 * Serves reads of DelitoExpediente records by handing its repository and mapper to
 * ShowBaseServiceImpl, which does the lookup and the conversion to DelitoExpedienteDTO through
 * getJpaRepository and getMapperService. Both collaborators come in through setter injection, so
 * they stay null until Spring has wired the bean.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.services.shows.DelitoExpedienteShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for the crimes of case files.
 */
@Service
public class DelitoExpedienteShowServiceImpl extends ShowBaseServiceImpl<DelitoExpedienteDTO, Long, DelitoExpediente> implements DelitoExpedienteShowService {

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

    /**
     * The base class reaches the repository only through this getter, so swapping the field here
     * changes where every read goes.
     */
    @Override
    public JpaRepository<DelitoExpediente, Long> getJpaRepository() {
        return delitoExpedienteRepository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return delitoExpedienteMapperService;
    }

    /**
     * Both show hooks are empty, so a read has no extra check before the lookup and no change to
     * the DTO afterwards.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(DelitoExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Returns null, so the base class gets no OrderEnum value from this service.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
