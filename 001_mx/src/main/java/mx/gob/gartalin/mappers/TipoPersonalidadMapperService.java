/*
 * Declares the TipoPersonalidad entity/DTO mapper as a Spring-scoped MapStruct interface with no
 * helper mappers, inheriting its conversion methods from BaseGenericMapper.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.TipoPersonalidadDTO;
import mx.gob.gartalin.entities.TipoPersonalidad;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {}
)
public interface TipoPersonalidadMapperService extends BaseGenericMapper<TipoPersonalidadDTO, TipoPersonalidad> {
}
