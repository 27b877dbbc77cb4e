package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.AliasNombrePersonaDTO;
import com.drarenor.seaged.entities.detalles.AliasNombrePersona;

/**
 * Converts aliases of people of a case between AliasNombrePersonaDTO and the AliasNombrePersona entity, one at a time or as lists.
 */
public interface AliasNombrePersonaMapperService extends BaseMapper<AliasNombrePersonaDTO, AliasNombrePersona> {
}
