package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;

/**
 * Converts documents of case files between DocExpedienteDTO and the DocExpediente entity.
 */
public interface DocExpedienteMapperService extends BaseMapper<DocExpedienteDTO, DocExpediente> {
}
