/*
 * Updates the records that link crimes to a case-file relation. The repository and mapper set by
 * the setters reach UpdateBaseService through its two getters, and the before and after hooks do
 * nothing here. bajaLogica is a soft delete: records stay in the table, marked inactive and
 * stamped with the time of the change.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.services.updates.RelacionDelitoExpedienteUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Update service for the crimes linked to relations of case files.
 */
@Service
public class RelacionDelitoExpedienteUpdateServiceImpl extends UpdateBaseService<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> implements RelacionDelitoExpedienteUpdateService {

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
     * Left empty, so updates pass with no extra check or side effect from this class.
     */
    @Override
    public void beforeUpdate(RelacionDelitoExpedienteDTO dto) throws GlobalException {
    }

    @Override
    public void afterUpdate(RelacionDelitoExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Marks every record found inactive.
     */
    @Override
    @Transactional
    public void bajaLogica(Long idRelacionExpediente) {
        // The query filters only by relation id, so records already inactive are marked again and
        // get a new update date; with no match the list is empty and nothing is written.
        List<RelacionDelitoExpediente> registros = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(idRelacionExpediente);
        for (RelacionDelitoExpediente registro : registros) {
            registro.setActivo(false);
            registro.setUpdated(new Date());
        }
        // Changes are saved in one call after the loop, inside one transaction, so an exception
        // here leaves none of the records changed.
        relacionDelitoExpedienteRepository.saveAll(registros);
    }
}
