package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.FormatoDTO;
import com.drarenor.seaged.entities.catalogos.Formato;

/**
 * Converts document formats between FormatoDTO and the Formato entity, one at a time or as lists.
 */
public interface FormatoMapperService extends BaseMapper<FormatoDTO, Formato> {
}
