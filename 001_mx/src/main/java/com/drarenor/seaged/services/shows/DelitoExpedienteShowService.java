package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.ShowService;

/**
 * Read service for the crimes of case files.
 */
public interface DelitoExpedienteShowService extends ShowService<DelitoExpedienteDTO, Long, DelitoExpediente> {
}
