/*
 * Updates the records that link places to a case-file relation. UpdateBaseService receives the
 * injected repository and mapper through the two getters, and the before and after hooks are left
 * empty. bajaLogica deactivates rather than deletes: each record of the relation stays in the
 * table with activo false and a fresh update time.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.seaged.services.updates.RelacionLugarExpedienteUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Update service for the places linked to relations of case files.
 */
@Service
public class RelacionLugarExpedienteUpdateServiceImpl extends UpdateBaseService<RelacionLugarExpedienteDTO, RelacionLugarExpediente> implements RelacionLugarExpedienteUpdateService {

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
     * No validation or follow-up work is added around updates of place links.
     */
    @Override
    public void beforeUpdate(RelacionLugarExpedienteDTO dto) throws GlobalException {
    }

    @Override
    public void afterUpdate(RelacionLugarExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Marks every record found inactive.
     */
    @Override
    @Transactional
    public void bajaLogica(Long idRelacionExpediente) {
        // Every record with this relation id is loaded whatever its current state, so an inactive
        // one is stamped again; an unknown id yields an empty list and no writes.
        List<RelacionLugarExpediente> registros = relacionLugarExpedienteRepository.findAllByIdRelacionExpediente(idRelacionExpediente);
        for (RelacionLugarExpediente registro : registros) {
            registro.setActivo(false);
            registro.setUpdated(new Date());
        }
        // A single saveAll after the loop writes every change at once inside the transaction.
        relacionLugarExpedienteRepository.saveAll(registros);
    }
}
