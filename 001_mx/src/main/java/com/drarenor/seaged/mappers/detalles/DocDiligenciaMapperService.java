package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;

/**
 * Converts documents of diligencias between DocDiligenciaDTO and the DocDiligencia entity.
 */
public interface DocDiligenciaMapperService extends BaseMapper<DocDiligenciaDTO, DocDiligencia> {
}
