/*
 * Maps a role between entity and DTO by copying its id and name, and maps lists element by
 * element; UsuarioMapperServiceImpl uses the list methods for a user's roles.
 */
package com.drarenor.seaged.mappers.login;

import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.login.Rol;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of RolMapperService: copies the fields that RolDTO and Rol share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class RolMapperServiceImpl implements RolMapperService {

    @Override
    public RolDTO entityToDto(Rol entity) {
        if ( entity == null ) {
            return null;
        }

        RolDTO rolDTO = new RolDTO();

        rolDTO.setId( entity.getId() );
        rolDTO.setName( entity.getName() );

        return rolDTO;
    }

    @Override
    public Rol dtoToEntity(RolDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // Only id and name reach the entity; no other field of a role built here is set by this
        // method.
        Rol rol = new Rol();

        rol.setId( dto.getId() );
        rol.setName( dto.getName() );

        return rol;
    }

    @Override
    public List<RolDTO> entityListToDtoList(List<Rol> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // A null list gives null, which UsuarioMapperServiceImpl takes as a reason to skip its
        // roles setter; otherwise order and length are kept and null elements stay null.
        List<RolDTO> list = new ArrayList<RolDTO>( entityList.size() );
        for ( Rol rol : entityList ) {
            list.add( entityToDto( rol ) );
        }

        return list;
    }

    @Override
    public List<Rol> dtoListToEntityList(List<RolDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Rol> list = new ArrayList<Rol>( dtoList.size() );
        for ( RolDTO rolDTO : dtoList ) {
            list.add( dtoToEntity( rolDTO ) );
        }

        return list;
    }
}
