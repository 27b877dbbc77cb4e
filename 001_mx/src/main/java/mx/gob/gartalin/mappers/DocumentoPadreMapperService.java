/*
 * Declares the MapStruct mapping between DocumentoPadre and its DTO, using
 * DocumentoPersonalidadMapperService for the nested personalidad record.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.DocumentoPadreDTO;
import mx.gob.gartalin.entities.DocumentoPadre;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {DocumentoPersonalidadMapperService.class})
public interface DocumentoPadreMapperService extends BaseGenericMapper<DocumentoPadreDTO, DocumentoPadre> {
}
