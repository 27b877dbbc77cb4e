/*
 * Spring bean converting Pais entities to PaisDTO objects and back by copying id and nombre. The
 * list methods reuse the single-object methods, so their null rules apply to each element.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;
import com.drarenor.seaged.entities.catalogos.Pais;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of PaisMapperService: copies the fields that PaisDTO and Pais share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class PaisMapperServiceImpl implements PaisMapperService {

    @Override
    public PaisDTO entityToDto(Pais entity) {
        if ( entity == null ) {
            return null;
        }

        PaisDTO paisDTO = new PaisDTO();

        paisDTO.setId( entity.getId() );
        paisDTO.setNombre( entity.getNombre() );

        return paisDTO;
    }

    @Override
    public Pais dtoToEntity(PaisDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // A new entity holds only the DTO's id and nombre; whether it matches a stored row depends
        // on that id, which is copied as given, null included.
        Pais pais = new Pais();

        pais.setId( dto.getId() );
        pais.setNombre( dto.getNombre() );

        return pais;
    }

    @Override
    public List<PaisDTO> entityListToDtoList(List<Pais> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // An empty list gives a new empty list, and a list [p1, p2] gives two new DTOs in the same
        // order.
        List<PaisDTO> list = new ArrayList<PaisDTO>( entityList.size() );
        for ( Pais pais : entityList ) {
            list.add( entityToDto( pais ) );
        }

        return list;
    }

    @Override
    public List<Pais> dtoListToEntityList(List<PaisDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Pais> list = new ArrayList<Pais>( dtoList.size() );
        for ( PaisDTO paisDTO : dtoList ) {
            list.add( dtoToEntity( paisDTO ) );
        }

        return list;
    }
}
