package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
import mx.gob.gartalin.entities.AcuerdoDocumentoPadrePenalPersonalidadDelito;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the links between an agreement and an accused/offended/offence record,
 * with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface AcuerdoDocumentoPadrePersonalidadPenalDelitoMapperService extends
        BaseGenericMapper<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO, AcuerdoDocumentoPadrePenalPersonalidadDelito> {
}
