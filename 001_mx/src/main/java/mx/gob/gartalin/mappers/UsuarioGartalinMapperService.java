/*
 * Declares the Usuario-to-UsuarioGartalinDTO mapper as a Spring-scoped MapStruct interface that
 * lists the Area, Credencial, Fisica and TipoUsuario mappers as helpers, inheriting its
 * conversions from BaseGenericMapper.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.UsuarioGartalinDTO;
import mx.gob.gartalin.entities.Usuario;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {AreaMapperService.class, CredencialMapperService.class, FisicaMapperService.class,
                TipoUsuarioMapperService.class}
)
public interface UsuarioGartalinMapperService extends BaseGenericMapper<UsuarioGartalinDTO, Usuario> {
}
