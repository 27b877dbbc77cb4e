package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;

/**
 * Converts places of a case between LugarExpedienteDTO and the LugarExpediente entity.
 */
public interface LugarExpedienteMapperService extends BaseMapper<LugarExpedienteDTO, LugarExpediente> {
}
