package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;

/**
 * Converts diligencias between DiligenciaDTO and the Diligencia entity.
 */
public interface DiligenciaMapperService extends BaseMapper<DiligenciaDTO, Diligencia> {
}
