package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.services.CreateService;

/**
 * Create service for the places linked to a relation of a case file.
 */
public interface RelacionLugarExpedienteCreateService extends CreateService<RelacionLugarExpedienteDTO, RelacionLugarExpediente> {
}
