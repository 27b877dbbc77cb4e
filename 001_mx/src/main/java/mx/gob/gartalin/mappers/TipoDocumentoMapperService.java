package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.TipoDocumentoDTO;
import mx.gob.gartalin.entities.TipoDocumento;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the document type catalogue, with no helper mappers;
 * TipoDocumentoMapperServiceImpl implements it.
 */
@Mapper(componentModel = "spring", uses = {})
public interface TipoDocumentoMapperService extends BaseGenericMapper<TipoDocumentoDTO, TipoDocumento> {
}
