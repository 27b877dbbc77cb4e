package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

/**
 * Converts captured values of diligencias between DiligenciaValorDTO and the DiligenciaValor entity, one at a time or as lists.
 */
public interface DiligenciaValorMapperService extends BaseMapper<DiligenciaValorDTO, DiligenciaValor> {
}
