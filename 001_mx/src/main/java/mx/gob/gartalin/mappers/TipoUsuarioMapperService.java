/*
 * Declares the TipoUsuario entity/DTO mapper as a Spring-scoped MapStruct interface with no helper
 * mappers, inheriting its conversions from BaseGenericMapper.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.TipoUsuarioDTO;
import mx.gob.gartalin.entities.TipoUsuario;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {}
)
public interface TipoUsuarioMapperService extends BaseGenericMapper<TipoUsuarioDTO, TipoUsuario> {
}
