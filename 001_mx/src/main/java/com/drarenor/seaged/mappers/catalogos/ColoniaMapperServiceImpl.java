/*
 * Converts neighbourhoods between ColoniaDTO and Colonia by copying id, nombre and cp. Each list
 * method loops over its input and delegates to the matching single-item method.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.entities.catalogos.Colonia;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of ColoniaMapperService: copies the fields that ColoniaDTO and Colonia share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class ColoniaMapperServiceImpl implements ColoniaMapperService {

    @Override
    public ColoniaDTO entityToDto(Colonia entity) {
        if ( entity == null ) {
            return null;
        }

        ColoniaDTO coloniaDTO = new ColoniaDTO();

        coloniaDTO.setId( entity.getId() );
        coloniaDTO.setNombre( entity.getNombre() );
        // Only these three fields pass to the DTO, and any other state on the entity is left out.
        coloniaDTO.setCp( entity.getCp() );

        return coloniaDTO;
    }

    @Override
    public Colonia dtoToEntity(ColoniaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Colonia colonia = new Colonia();

        // The DTO's id is set on a freshly built entity, so nothing here tells a new neighbourhood
        // from a stored one.
        colonia.setId( dto.getId() );
        colonia.setNombre( dto.getNombre() );
        colonia.setCp( dto.getCp() );

        return colonia;
    }

    @Override
    public List<ColoniaDTO> entityListToDtoList(List<Colonia> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // A null element becomes a null DTO in the same position, so the output keeps the input's
        // size and order.
        List<ColoniaDTO> list = new ArrayList<ColoniaDTO>( entityList.size() );
        for ( Colonia colonia : entityList ) {
            list.add( entityToDto( colonia ) );
        }

        return list;
    }

    @Override
    public List<Colonia> dtoListToEntityList(List<ColoniaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Null DTOs become null entities in place; an empty list gives an empty list, not null.
        List<Colonia> list = new ArrayList<Colonia>( dtoList.size() );
        for ( ColoniaDTO coloniaDTO : dtoList ) {
            list.add( dtoToEntity( coloniaDTO ) );
        }

        return list;
    }
}
