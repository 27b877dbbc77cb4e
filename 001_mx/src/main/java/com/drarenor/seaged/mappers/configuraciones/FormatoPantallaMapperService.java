package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.FormatoPantallaDTO;
import com.drarenor.seaged.entities.configuraciones.FormatoPantalla;

/**
 * Converts links between formats and screens between FormatoPantallaDTO and the FormatoPantalla entity.
 */
public interface FormatoPantallaMapperService extends BaseMapper<FormatoPantallaDTO, FormatoPantalla> {
}
