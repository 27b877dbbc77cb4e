package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.DocumentoPersonalidadDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidad;

import org.mapstruct.Mapper;

/**
 * Maps DocumentoPersonalidad and uses DocumentoGartalinMapperService for its embedded document.
 */
@Mapper(componentModel = "spring", uses = DocumentoGartalinMapperService.class)
public interface DocumentoPersonalidadMapperService extends BaseGenericMapper<DocumentoPersonalidadDTO, DocumentoPersonalidad> {
}
