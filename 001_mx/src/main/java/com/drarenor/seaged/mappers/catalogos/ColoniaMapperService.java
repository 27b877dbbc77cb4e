package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.entities.catalogos.Colonia;

/**
 * Converts neighbourhoods between ColoniaDTO and the Colonia entity, one at a time or as lists.
 */
public interface ColoniaMapperService extends BaseMapper<ColoniaDTO, Colonia> {
}
