package com.drarenor.seaged.services.updates;

import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.services.UpdateService;

/**
 * Update service for the places linked to relations of case files.
 */
public interface RelacionLugarExpedienteUpdateService extends UpdateService<RelacionLugarExpedienteDTO, RelacionLugarExpediente> {

    /**
     * Logically removes every place link of the relation.
     */
    void bajaLogica(Long idRelacionExpediente);
}
