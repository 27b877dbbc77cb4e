package com.drarenor.seaged.mappers.relaciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;

/**
 * Converts offences of a relation between RelacionDelitoExpedienteDTO and the RelacionDelitoExpediente entity.
 */
public interface RelacionDelitoExpedienteMapperService extends BaseMapper<RelacionDelitoExpedienteDTO, RelacionDelitoExpediente> {
}
