package com.drarenor.seaged.services.creates;

import com.drarenor.seaged.dtos.relaciones.RelacionExpedienteVictimaDTO;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.services.CreateService;

/**
 * Create service for the accused-victim relation record of a case file relation, with its crimes
 * and places.
 */
public interface RelacionExpedienteVictimaCreateService extends CreateService<RelacionExpedienteVictimaDTO, RelacionExpedienteVictima> {
}
