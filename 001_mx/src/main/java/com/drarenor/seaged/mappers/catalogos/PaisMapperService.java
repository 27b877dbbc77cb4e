package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;
import com.drarenor.seaged.entities.catalogos.Pais;

/**
 * Converts countries between PaisDTO and the Pais entity, one at a time or as lists.
 */
public interface PaisMapperService extends BaseMapper<PaisDTO, Pais> {
}
