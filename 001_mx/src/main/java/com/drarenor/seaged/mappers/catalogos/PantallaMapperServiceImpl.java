/*
 * Spring bean converting Pantalla entities to PantallaDTO objects and back by copying id and
 * nombre. The format–screen mapper calls the PantallaMapperService bean for the screen side of
 * each link.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.seaged.entities.catalogos.Pantalla;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of PantallaMapperService: copies the fields that PantallaDTO and Pantalla share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class PantallaMapperServiceImpl implements PantallaMapperService {

    @Override
    public PantallaDTO entityToDto(Pantalla entity) {
        // Null in gives null out, so with this bean a format–screen link that has no screen maps
        // to a DTO whose pantalla is null.
        if ( entity == null ) {
            return null;
        }

        PantallaDTO pantallaDTO = new PantallaDTO();

        pantallaDTO.setId( entity.getId() );
        pantallaDTO.setNombre( entity.getNombre() );

        return pantallaDTO;
    }

    @Override
    public Pantalla dtoToEntity(PantallaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Pantalla pantalla = new Pantalla();

        pantalla.setId( dto.getId() );
        pantalla.setNombre( dto.getNombre() );

        return pantalla;
    }

    @Override
    public List<PantallaDTO> entityListToDtoList(List<Pantalla> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Order and length are kept, and null elements map to null through entityToDto; only a
        // null list returns null.
        List<PantallaDTO> list = new ArrayList<PantallaDTO>( entityList.size() );
        for ( Pantalla pantalla : entityList ) {
            list.add( entityToDto( pantalla ) );
        }

        return list;
    }

    @Override
    public List<Pantalla> dtoListToEntityList(List<PantallaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Pantalla> list = new ArrayList<Pantalla>( dtoList.size() );
        for ( PantallaDTO pantallaDTO : dtoList ) {
            list.add( dtoToEntity( pantallaDTO ) );
        }

        return list;
    }
}
