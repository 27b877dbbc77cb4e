/*
 * Spring bean converting Estado entities to EstadoDTO objects and back, carrying only id and
 * nombre. The list methods build new lists by calling the single-object methods element by
 * element.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.EstadoDTO;
import com.drarenor.seaged.entities.catalogos.Estado;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of EstadoMapperService: copies the fields that EstadoDTO and Estado share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class EstadoMapperServiceImpl implements EstadoMapperService {

    @Override
    public EstadoDTO entityToDto(Estado entity) {
        if ( entity == null ) {
            return null;
        }

        EstadoDTO estadoDTO = new EstadoDTO();

        estadoDTO.setId( entity.getId() );
        estadoDTO.setNombre( entity.getNombre() );

        return estadoDTO;
    }

    @Override
    public Estado dtoToEntity(EstadoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // A new entity is made on each call, so any Estado field besides id and nombre stays at
        // what its no-argument constructor sets; callers that need more must fill it afterwards.
        Estado estado = new Estado();

        estado.setId( dto.getId() );
        estado.setNombre( dto.getNombre() );

        return estado;
    }

    @Override
    public List<EstadoDTO> entityListToDtoList(List<Estado> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Keeps length and order, null elements stay null through entityToDto, and an empty input
        // list gives an empty list rather than null.
        List<EstadoDTO> list = new ArrayList<EstadoDTO>( entityList.size() );
        for ( Estado estado : entityList ) {
            list.add( entityToDto( estado ) );
        }

        return list;
    }

    @Override
    public List<Estado> dtoListToEntityList(List<EstadoDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Estado> list = new ArrayList<Estado>( dtoList.size() );
        for ( EstadoDTO estadoDTO : dtoList ) {
            list.add( dtoToEntity( estadoDTO ) );
        }

        return list;
    }
}
