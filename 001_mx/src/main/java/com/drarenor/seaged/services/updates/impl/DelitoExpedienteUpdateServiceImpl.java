/*
 * Updates DelitoExpediente records by supplying UpdateBaseService with the crime repository and
 * mapper, and adds bajaLogica, which deactivates all crimes of one case file at once. Logical
 * removal keeps the rows and only flips their active flag and update time. The update hooks are
 * empty, so ordinary updates run exactly as the base class does them.
 */
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.services.updates.DelitoExpedienteUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Update service for the crimes of case files.
 */
@Service
public class DelitoExpedienteUpdateServiceImpl extends UpdateBaseService<DelitoExpedienteDTO, DelitoExpediente> implements DelitoExpedienteUpdateService {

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
     * The base class saves through this repository, the same one bajaLogica uses.
     */
    @Override
    public JpaRepository<DelitoExpediente, ?> getJpaRepository() {
        return delitoExpedienteRepository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return delitoExpedienteMapperService;
    }

    /**
     * Both hooks are empty, so single-record updates have no extra checks or follow-up.
     */
    @Override
    public void beforeUpdate(DelitoExpedienteDTO dto) throws GlobalException {
    }

    @Override
    public void afterUpdate(DelitoExpedienteDTO dto) throws GlobalException {
    }

    /**
     * Marks every record found inactive.
     */
    @Override
    @Transactional
    public void bajaLogica(Long idExpediente) {
        // An id with no crimes gives an empty list, and the method then saves nothing and raises
        // no error.
        List<DelitoExpediente> registros = delitoExpedienteRepository.findByIdExpediente(idExpediente);
        for (DelitoExpediente registro : registros) {
            registro.setActivo(false);
            // Each record gets its own new Date, so timestamps within one call can differ by a few
            // milliseconds.
            registro.setUpdated(new Date());
        }
        // The records are saved together inside one transaction, so either all of them are marked
        // inactive or, on failure, none are.
        delitoExpedienteRepository.saveAll(registros);
    }
}
