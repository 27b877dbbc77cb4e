package com.drarenor.seaged.services.catalogos.shows;

import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.services.ShowService;

/**
 * Read service for the crime catalogue.
 */
public interface DelitoShowService extends ShowService<DelitoDTO, Long, Delito> {
}
