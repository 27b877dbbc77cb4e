package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.CreateService;

/**
 * Create service for the crimes of a case file.
 */
public interface DelitoExpedienteCreateService extends CreateService<DelitoExpedienteDTO, DelitoExpediente> {
}
