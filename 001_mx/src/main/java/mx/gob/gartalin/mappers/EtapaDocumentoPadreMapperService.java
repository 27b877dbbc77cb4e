package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the stages of a parent document, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface EtapaDocumentoPadreMapperService extends
        BaseGenericMapper<EtapaDocumentoPadreDTO, EtapasDocumentoPadre> {
}
