package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.PersonaDTO;
import mx.gob.gartalin.entities.Persona;

import org.mapstruct.Mapper;

/**
 * SujetoMapperService is named in uses so the nested sujeto field is mapped through it.
 */
@Mapper(componentModel = "spring", uses = {SujetoMapperService.class})
public interface PersonaMapperService extends BaseGenericMapper<PersonaDTO, Persona> {
}
