/*
 * Spring bean that turns Delito entities into DelitoDTO objects and back by calling matching
 * getters and setters. The two list methods only loop over entityToDto and dtoToEntity, so a field
 * added to both classes needs copying in just those two methods.
 */
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.entities.catalogos.Delito;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DelitoMapperService: copies the fields that DelitoDTO and Delito share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class DelitoMapperServiceImpl implements DelitoMapperService {

    @Override
    public DelitoDTO entityToDto(Delito entity) {
        // The null check comes first so the list methods can hand each element over unchecked: a
        // null element yields a null element instead of an exception.
        if ( entity == null ) {
            return null;
        }

        DelitoDTO delitoDTO = new DelitoDTO();

        delitoDTO.setId( entity.getId() );
        delitoDTO.setNombre( entity.getNombre() );
        delitoDTO.setActivo( entity.getActivo() );

        return delitoDTO;
    }

    @Override
    public Delito dtoToEntity(DelitoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Delito delito = new Delito();

        delito.setId( dto.getId() );
        delito.setNombre( dto.getNombre() );
        delito.setActivo( dto.getActivo() );

        return delito;
    }

    @Override
    public List<DelitoDTO> entityListToDtoList(List<Delito> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Sized to the input and filled in order, so [a, null, b] gives [DTO of a, null, DTO of
        // b]; an empty list gives a new empty list, and only a null list gives null.
        List<DelitoDTO> list = new ArrayList<DelitoDTO>( entityList.size() );
        for ( Delito delito : entityList ) {
            list.add( entityToDto( delito ) );
        }

        return list;
    }

    @Override
    public List<Delito> dtoListToEntityList(List<DelitoDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Delito> list = new ArrayList<Delito>( dtoList.size() );
        for ( DelitoDTO delitoDTO : dtoList ) {
            list.add( dtoToEntity( delitoDTO ) );
        }

        return list;
    }
}
