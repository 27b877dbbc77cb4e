/*
 * Declares the MapStruct mapping between DocumentoPersonalidadPenalDelito and its DTO, listing
 * DocumentoGartalinMapperService as a helper mapper and with Spring as the component model.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.DocumentoPersonalidadPenalDelitoDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {DocumentoGartalinMapperService.class} )
public interface DocumentoPersonalidadPenalDelitoMapperService extends BaseGenericMapper<DocumentoPersonalidadPenalDelitoDTO,DocumentoPersonalidadPenalDelito> {

}
