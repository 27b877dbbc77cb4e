package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.MunicipioDTO;
import com.drarenor.seaged.entities.catalogos.Municipio;

/**
 * Converts municipalities between MunicipioDTO and the Municipio entity, one at a time or as lists.
 */
public interface MunicipioMapperService extends BaseMapper<MunicipioDTO, Municipio> {
}
