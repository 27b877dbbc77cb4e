package com.drarenor.seaged.mappers.login;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.entities.login.Unidad;

/**
 * Converts organisational units between UnidadDTO and the Unidad entity, one at a time or as lists.
 */
public interface UnidadMapperService extends BaseMapper<UnidadDTO, Unidad> {
}
