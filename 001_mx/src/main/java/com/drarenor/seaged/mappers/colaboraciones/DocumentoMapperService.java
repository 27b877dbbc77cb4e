package com.drarenor.seaged.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;

/**
 * Converts ECM documents between DocumentoDTO and the Documento entity, one at a time or as lists.
 */
public interface DocumentoMapperService extends BaseMapper<DocumentoDTO, Documento> {
}
