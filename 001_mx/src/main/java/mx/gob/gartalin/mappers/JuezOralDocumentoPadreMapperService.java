package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for judge assignments to a parent document, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface JuezOralDocumentoPadreMapperService extends
        BaseGenericMapper<JuezOralDocumentoPadreDTO, JuezOralDocumentoPadre> {
}
