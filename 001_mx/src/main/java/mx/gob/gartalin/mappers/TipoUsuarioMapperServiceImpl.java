/*
 * Converts TipoUsuario entities to TipoUsuarioDTO objects and back, singly or as lists, as the
 * Spring bean for TipoUsuarioMapperService; the list methods hand each element to entityToDto or
 * dtoToEntity.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.TipoUsuarioDTO;
import mx.gob.gartalin.entities.TipoUsuario;

import org.springframework.stereotype.Component;

@Component
public class TipoUsuarioMapperServiceImpl implements TipoUsuarioMapperService{
    @Override
    public TipoUsuarioDTO entityToDto(TipoUsuario entity) {
        if ( entity == null ) {
            return null;
        }

        TipoUsuarioDTO tipoUsuarioDTO = new TipoUsuarioDTO();

        // The ID is passed across with no cast, in both directions.
        tipoUsuarioDTO.setTipoUsuarioID( entity.getTipoUsuarioID() );
        tipoUsuarioDTO.setNombre( entity.getNombre() );

        return tipoUsuarioDTO;
    }

    @Override
    public TipoUsuario dtoToEntity(TipoUsuarioDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TipoUsuario tipoUsuario = new TipoUsuario();

        // The DTO's ID and nombre are handed to the setters without any check.
        tipoUsuario.setTipoUsuarioID( dto.getTipoUsuarioID() );
        tipoUsuario.setNombre( dto.getNombre() );

        return tipoUsuario;
    }

    @Override
    public List<TipoUsuarioDTO> entityListToDtoList(List<TipoUsuario> entities) {
        if ( entities == null ) {
            return null;
        }

        // A null list gives null; otherwise a new ArrayList of the same length and order, with
        // null elements mapped to null.
        List<TipoUsuarioDTO> list = new ArrayList<TipoUsuarioDTO>();
        for ( TipoUsuario tipoUsuario : entities ) {
            list.add( entityToDto( tipoUsuario ) );
        }

        return list;
    }

    @Override
    public List<TipoUsuario> dtoListToEntityList(List<TipoUsuarioDTO> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TipoUsuario> list = new ArrayList<TipoUsuario>();
        for ( TipoUsuarioDTO tipoUsuarioDTO : dtos ) {
            list.add( dtoToEntity( tipoUsuarioDTO ) );
        }

        return list;
    }
}
