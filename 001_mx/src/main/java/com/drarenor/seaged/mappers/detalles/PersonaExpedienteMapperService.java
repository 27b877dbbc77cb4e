package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

/**
 * Converts people of a case between PersonaExpedienteDTO and the PersonaExpediente entity.
 */
public interface PersonaExpedienteMapperService extends BaseMapper<PersonaExpedienteDTO, PersonaExpediente> {
}
