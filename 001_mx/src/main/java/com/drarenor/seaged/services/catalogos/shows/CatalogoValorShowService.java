package com.drarenor.seaged.services.catalogos.shows;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.services.ShowService;

/**
 * Read service for catalogue values.
 */
public interface CatalogoValorShowService extends ShowService<CatalogoValorDTO, Long, CatalogoValor> {
}
