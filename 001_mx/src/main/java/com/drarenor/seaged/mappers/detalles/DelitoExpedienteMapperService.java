package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;

/**
 * Converts offences of a case between DelitoExpedienteDTO and the DelitoExpediente entity.
 */
public interface DelitoExpedienteMapperService extends BaseMapper<DelitoExpedienteDTO, DelitoExpediente> {
}
