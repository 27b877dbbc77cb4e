/*
 * Maps an organisational unit between entity and DTO by copying its id and name, and maps lists by
 * converting each element in order. UsuarioMapperServiceImpl calls the single-object methods for a
 * user's unit, where a null unit maps to null.
 */
package com.drarenor.seaged.mappers.login;

import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.entities.login.Unidad;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of UnidadMapperService: copies the fields that UnidadDTO and Unidad share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class UnidadMapperServiceImpl implements UnidadMapperService {

    @Override
    public UnidadDTO entityToDto(Unidad entity) {
        if ( entity == null ) {
            return null;
        }

        UnidadDTO unidadDTO = new UnidadDTO();

        unidadDTO.setId( entity.getId() );
        unidadDTO.setNombre( entity.getNombre() );

        return unidadDTO;
    }

    @Override
    public Unidad dtoToEntity(UnidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // Only id and nombre are copied; no other field of the new entity is set by this method.
        Unidad unidad = new Unidad();

        unidad.setId( dto.getId() );
        unidad.setNombre( dto.getNombre() );

        return unidad;
    }

    @Override
    public List<UnidadDTO> entityListToDtoList(List<Unidad> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Presized to the input and filled in order; null elements map to null, so positions match
        // the input list, and an empty list gives an empty list.
        List<UnidadDTO> list = new ArrayList<UnidadDTO>( entityList.size() );
        for ( Unidad unidad : entityList ) {
            list.add( entityToDto( unidad ) );
        }

        return list;
    }

    @Override
    public List<Unidad> dtoListToEntityList(List<UnidadDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Unidad> list = new ArrayList<Unidad>( dtoList.size() );
        for ( UnidadDTO unidadDTO : dtoList ) {
            list.add( dtoToEntity( unidadDTO ) );
        }

        return list;
    }
}
