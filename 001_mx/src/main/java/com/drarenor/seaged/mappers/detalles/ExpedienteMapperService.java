package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;

/**
 * Converts case files between ExpedienteDTO and the Expediente entity.
 */
public interface ExpedienteMapperService extends BaseMapper<ExpedienteDTO, Expediente> {
}
