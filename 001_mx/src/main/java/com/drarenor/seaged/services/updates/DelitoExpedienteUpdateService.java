package com.drarenor.seaged.services.updates;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.UpdateService;

/**
 * Update service for the crimes of case files.
 */
public interface DelitoExpedienteUpdateService extends UpdateService<DelitoExpedienteDTO, DelitoExpediente> {

    /**
     * Logically removes every crime of the case file.
     */
    void bajaLogica(Long idExpediente);
}
