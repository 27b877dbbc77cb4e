/*
 * Serves reads of Expediente records through ShowBaseServiceImpl, supplying its repository and
 * mapper. It also offers findExpediente, a lookup that answers null instead of throwing when the
 * id is null or no case file exists. The repository is reached both through getJpaRepository and
 * directly by findExpediente.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.seaged.services.shows.ExpedienteShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for case files.
 */
@Service
public class ExpedienteShowServiceImpl extends ShowBaseServiceImpl<ExpedienteDTO, Long, Expediente> implements ExpedienteShowService {

    private ExpedienteRepository expedienteRepository;
    private ExpedienteMapperService expedienteMapperService;

    @Autowired
    public void setExpedienteRepository(ExpedienteRepository expedienteRepository) {
        this.expedienteRepository = expedienteRepository;
    }

    @Autowired
    public void setExpedienteMapperService(ExpedienteMapperService expedienteMapperService) {
        this.expedienteMapperService = expedienteMapperService;
    }

    @Override
    public JpaRepository<Expediente, Long> getJpaRepository() {
        return expedienteRepository;
    }

    @Override
    public BaseMapper<ExpedienteDTO, Expediente> getMapperService() {
        return expedienteMapperService;
    }

    /**
     * The hooks are empty, so reads through the base class add no checks and leave the DTO as
     * mapped.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(ExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Returns null, so no OrderEnum value reaches the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Goes to the repository directly, so the base class's beforeShow and afterShow hooks are not
     * run on this path.
     */
    @Override
    public ExpedienteDTO findExpediente(Long idExpediente) throws GlobalException {
        // Spring Data's findById rejects a null id with an exception, so the guard returns null
        // first.
        if (idExpediente == null) {
            return null;
        }
        // A missing row gives an empty Optional and so a null result; a found entity is converted
        // by the same mapper the base class uses.
        return expedienteRepository.findById(idExpediente).map(getMapperService()::entityToDto).orElse(null);
    }
}
