/*
 * Maps a user between entity and DTO: the audit stamps, identity and name fields are copied one to
 * one, the unit goes through UnidadMapperServiceImpl and the role list through
 * RolMapperServiceImpl. The two injected mappers are the only state, and the list methods run each
 * element through the single-object methods in order.
 */
package com.drarenor.seaged.mappers.login;

import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of UsuarioMapperService: the user fields, its unit (through
 * UnidadMapperService) and its roles (through RolMapperService).
 */
@Component
public class UsuarioMapperServiceImpl implements UsuarioMapperService {

    /**
     * Injected by Spring; both mapping methods call these mappers unconditionally for a non-null
     * user, so an instance built with new fails on its first real call.
     */
    @Autowired
    private RolMapperService rolMapperService;

    @Autowired
    private UnidadMapperService unidadMapperService;

    @Override
    public UsuarioDTO entityToDto(Usuario entity) {
        if ( entity == null ) {
            return null;
        }

        UsuarioDTO usuarioDTO = new UsuarioDTO();

        usuarioDTO.setCreated( entity.getCreated() );
        usuarioDTO.setUpdated( entity.getUpdated() );
        usuarioDTO.setCreatedBy( entity.getCreatedBy() );
        usuarioDTO.setUpdatedBy( entity.getUpdatedBy() );
        usuarioDTO.setId( entity.getId() );
        usuarioDTO.setUsername( entity.getUsername() );
        usuarioDTO.setPassword( entity.getPassword() );
        usuarioDTO.setNombre( entity.getNombre() );
        usuarioDTO.setPaterno( entity.getPaterno() );
        usuarioDTO.setMaterno( entity.getMaterno() );
        usuarioDTO.setActivo( entity.getActivo() );
        // UnidadMapperServiceImpl returns null for a null unit, so a user without a unit gets
        // unidad null.
        usuarioDTO.setUnidad( unidadMapperService.entityToDto( entity.getUnidad() ) );
        // RolMapperServiceImpl returns null only for a null list; then the setter is skipped and
        // the DTO keeps its constructor's roles value, while an empty list is set as an empty
        // list.
        List<RolDTO> rolesDTOs = rolMapperService.entityListToDtoList( entity.getRoles() );
        if ( rolesDTOs != null ) {
            usuarioDTO.setRoles( rolesDTOs );
        }

        return usuarioDTO;
    }

    @Override
    public Usuario dtoToEntity(UsuarioDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Usuario usuario = new Usuario();

        usuario.setCreated( dto.getCreated() );
        usuario.setUpdated( dto.getUpdated() );
        usuario.setCreatedBy( dto.getCreatedBy() );
        usuario.setUpdatedBy( dto.getUpdatedBy() );
        usuario.setId( dto.getId() );
        usuario.setUsername( dto.getUsername() );
        usuario.setPassword( dto.getPassword() );
        usuario.setNombre( dto.getNombre() );
        usuario.setPaterno( dto.getPaterno() );
        usuario.setMaterno( dto.getMaterno() );
        usuario.setActivo( dto.getActivo() );
        usuario.setUnidad( unidadMapperService.dtoToEntity( dto.getUnidad() ) );
        // The same rule towards the entity: a null roles list in the DTO leaves the entity's roles
        // as its constructor left them.
        List<Rol> rolesList = rolMapperService.dtoListToEntityList( dto.getRoles() );
        if ( rolesList != null ) {
            usuario.setRoles( rolesList );
        }

        return usuario;
    }

    @Override
    public List<UsuarioDTO> entityListToDtoList(List<Usuario> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Order and length are kept; a null user in the list maps to null.
        List<UsuarioDTO> list = new ArrayList<UsuarioDTO>( entityList.size() );
        for ( Usuario usuario : entityList ) {
            list.add( entityToDto( usuario ) );
        }

        return list;
    }

    @Override
    public List<Usuario> dtoListToEntityList(List<UsuarioDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Usuario> list = new ArrayList<Usuario>( dtoList.size() );
        for ( UsuarioDTO usuarioDTO : dtoList ) {
            list.add( dtoToEntity( usuarioDTO ) );
        }

        return list;
    }
}
