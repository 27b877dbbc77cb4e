package com.drarenor.seaged.mappers.io;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.io.DocumentoIO;

/**
 * Converts interoperability documents between DocumentoIODTO and the DocumentoIO entity, one at a time or as lists.
 */
public interface DocumentoIOMapperService extends BaseMapper<DocumentoIODTO, DocumentoIO> {
}
