package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;

/**
 * Converts screens between PantallaDTO and the Pantalla entity, one at a time or as lists.
 */
public interface PantallaMapperService extends BaseMapper<PantallaDTO, Pantalla> {
}
