package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.PersonalidadDTO;
import mx.gob.gartalin.entities.Personalidad;

import org.mapstruct.Mapper;

/**
 * Sujeto, DocumentoPersonalidad and TipoPersonalidad mappers are listed for the nested fields.
 */
@Mapper(componentModel = "spring", uses = {SujetoMapperService.class,
                            DocumentoPersonalidadMapperService.class, TipoPersonalidadMapperService.class})
public interface PersonalidadMapperService extends BaseGenericMapper<PersonalidadDTO, Personalidad> {
}
