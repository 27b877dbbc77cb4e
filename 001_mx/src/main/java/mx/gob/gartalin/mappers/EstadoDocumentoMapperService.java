package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.EstadoDocumentoDTO;
import mx.gob.gartalin.entities.EstadoDocumento;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the document-state catalogue, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface EstadoDocumentoMapperService extends BaseGenericMapper<EstadoDocumentoDTO, EstadoDocumento> {
}
