package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.ShowService;

/**
 * Read service for diligencias.
 */
public interface DiligenciaShowService extends ShowService<DiligenciaDTO, Long, Diligencia> {
}
