package com.drarenor.seaged.mappers.relaciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;

/**
 * Converts places of a relation between RelacionLugarExpedienteDTO and the RelacionLugarExpediente entity.
 */
public interface RelacionLugarExpedienteMapperService extends BaseMapper<RelacionLugarExpedienteDTO, RelacionLugarExpediente> {
}
