package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

/**
 * Converts relations of a case between RelacionExpedienteDTO and the RelacionExpediente entity.
 */
public interface RelacionExpedienteMapperService extends BaseMapper<RelacionExpedienteDTO, RelacionExpediente> {
}
