package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.entities.catalogos.Delito;

/**
 * Converts offences of the catalogue between DelitoDTO and the Delito entity, one at a time or as lists.
 */
public interface DelitoMapperService extends BaseMapper<DelitoDTO, Delito> {
}
