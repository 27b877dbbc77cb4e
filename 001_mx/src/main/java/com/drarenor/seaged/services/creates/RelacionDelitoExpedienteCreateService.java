package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.services.CreateService;

/**
 * Create service for the crimes linked to a relation of a case file.
 */
public interface RelacionDelitoExpedienteCreateService extends CreateService<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> {
}
