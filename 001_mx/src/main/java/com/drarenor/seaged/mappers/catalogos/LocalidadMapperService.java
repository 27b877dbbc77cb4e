package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.LocalidadDTO;
import com.drarenor.seaged.entities.catalogos.Localidad;

/**
 * Converts localities between LocalidadDTO and the Localidad entity, one at a time or as lists.
 */
public interface LocalidadMapperService extends BaseMapper<LocalidadDTO, Localidad> {
}
