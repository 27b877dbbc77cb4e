package com.drarenor.seaged.services.updates;

import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.services.UpdateService;

/**
 * Update service for the crimes linked to relations of case files.
 */
public interface RelacionDelitoExpedienteUpdateService extends UpdateService<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> {

    /**
     * Logically removes every crime link of the relation.
     */
    void bajaLogica(Long idRelacionExpediente);
}
