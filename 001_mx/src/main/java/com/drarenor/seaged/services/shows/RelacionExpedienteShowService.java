package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

/**
 * Read service for the relations of case files.
 */
public interface RelacionExpedienteShowService extends ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> {
}
