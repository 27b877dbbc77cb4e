package com.drarenor.seaged.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.services.ShowService;

/**
 * Read service for case files.
 */
public interface ExpedienteShowService extends ShowService<ExpedienteDTO, Long, Expediente> {

    /**
     * The case file with the given id, or null.
     */
    ExpedienteDTO findExpediente(Long idExpediente) throws GlobalException;
}
