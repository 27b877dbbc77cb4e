package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.entities.login.Unidad;
import com.drarenor.services.ShowService;

/**
 * Read service for the units (judicial districts and offices).
 */
public interface UnidadShowService extends ShowService<UnidadDTO, Long, Unidad> {
}
