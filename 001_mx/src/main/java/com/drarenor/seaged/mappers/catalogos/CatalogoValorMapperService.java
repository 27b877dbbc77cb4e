package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

/**
 * Converts catalogue values between CatalogoValorDTO and the CatalogoValor entity, one at a time or as lists.
 */
public interface CatalogoValorMapperService extends BaseMapper<CatalogoValorDTO, CatalogoValor> {
}
