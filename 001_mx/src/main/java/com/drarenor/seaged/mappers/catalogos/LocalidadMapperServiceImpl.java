/*
 * Spring bean converting Localidad entities to LocalidadDTO objects and back, moving id and nombre
 * only. The list versions pass every element to the single-object methods, so both directions
 * follow the same rules.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.LocalidadDTO;
import com.drarenor.seaged.entities.catalogos.Localidad;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of LocalidadMapperService: copies the fields that LocalidadDTO and Localidad share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class LocalidadMapperServiceImpl implements LocalidadMapperService {

    @Override
    public LocalidadDTO entityToDto(Localidad entity) {
        if ( entity == null ) {
            return null;
        }

        LocalidadDTO localidadDTO = new LocalidadDTO();

        localidadDTO.setId( entity.getId() );
        localidadDTO.setNombre( entity.getNombre() );

        return localidadDTO;
    }

    @Override
    public Localidad dtoToEntity(LocalidadDTO dto) {
        // Returning null for a null DTO lets dtoListToEntityList pass elements through without a
        // check of its own.
        if ( dto == null ) {
            return null;
        }

        // If Localidad has fields beyond id and nombre, a round trip through the DTO resets them
        // to whatever the no-argument constructor gives.
        Localidad localidad = new Localidad();

        localidad.setId( dto.getId() );
        localidad.setNombre( dto.getNombre() );

        return localidad;
    }

    @Override
    public List<LocalidadDTO> entityListToDtoList(List<Localidad> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<LocalidadDTO> list = new ArrayList<LocalidadDTO>( entityList.size() );
        for ( Localidad localidad : entityList ) {
            list.add( entityToDto( localidad ) );
        }

        return list;
    }

    @Override
    public List<Localidad> dtoListToEntityList(List<LocalidadDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Presized to dtoList.size(); an empty list gives an empty list, and only a null list
        // gives null.
        List<Localidad> list = new ArrayList<Localidad>( dtoList.size() );
        for ( LocalidadDTO localidadDTO : dtoList ) {
            list.add( dtoToEntity( localidadDTO ) );
        }

        return list;
    }
}
