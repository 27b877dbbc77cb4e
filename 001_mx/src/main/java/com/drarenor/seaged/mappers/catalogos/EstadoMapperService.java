package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.EstadoDTO;
import com.drarenor.seaged.entities.catalogos.Estado;

/**
 * Converts states between EstadoDTO and the Estado entity, one at a time or as lists.
 */
public interface EstadoMapperService extends BaseMapper<EstadoDTO, Estado> {
}
