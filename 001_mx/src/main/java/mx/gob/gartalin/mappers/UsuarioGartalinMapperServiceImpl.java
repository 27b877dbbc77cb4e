/*
 * Maps between Usuario entities and UsuarioGartalinDTO objects, singly or as lists, with the list
 * methods passing each element to the single-object methods.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.UsuarioGartalinDTO;
import mx.gob.gartalin.entities.Usuario;

import org.springframework.stereotype.Component;

/**
 * Spring bean for the UsuarioGartalin mapper interface.
 */
@Component
public class UsuarioGartalinMapperServiceImpl implements UsuarioGartalinMapperService{
    @Override
    public UsuarioGartalinDTO entityToDto(Usuario entity) {
        if ( entity == null ) {
            return null;
        }

        // The result is a new, empty DTO: no value is read from the entity, so only whether the
        // entity is null affects the outcome.
        UsuarioGartalinDTO usuarioGartalinDTO = new UsuarioGartalinDTO();

        return usuarioGartalinDTO;
    }

    @Override
    public Usuario dtoToEntity(UsuarioGartalinDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // In the same way, a new Usuario is returned with nothing taken from the DTO.
        Usuario usuario = new Usuario();

        return usuario;
    }

    @Override
    public List<UsuarioGartalinDTO> entityListToDtoList(List<Usuario> entities) {
        if ( entities == null ) {
            return null;
        }

        // Output keeps input order and length; a null list returns null.
        List<UsuarioGartalinDTO> list = new ArrayList<UsuarioGartalinDTO>();
        for ( Usuario usuario : entities ) {
            list.add( entityToDto( usuario ) );
        }

        return list;
    }

    @Override
    public List<Usuario> dtoListToEntityList(List<UsuarioGartalinDTO> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Usuario> list = new ArrayList<Usuario>();
        for ( UsuarioGartalinDTO usuarioGartalinDTO : dtos ) {
            list.add( dtoToEntity( usuarioGartalinDTO ) );
        }

        return list;
    }
}
