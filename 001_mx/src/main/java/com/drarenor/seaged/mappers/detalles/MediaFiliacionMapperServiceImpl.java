/*
 * Maps a physical-description record between its entity and DTO forms by copying the audit stamps,
 * id and active flag one setter at a time, and maps lists by running each element through the
 * single-object method. PersonaExpedienteMapperServiceImpl calls the single-object methods for a
 * person's description, so a person without one gets null back from here.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.MediaFiliacionDTO;
import com.drarenor.seaged.entities.detalles.MediaFiliacion;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of MediaFiliacionMapperService: copies the fields that MediaFiliacionDTO and MediaFiliacion share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class MediaFiliacionMapperServiceImpl implements MediaFiliacionMapperService {

    @Override
    public MediaFiliacionDTO entityToDto(MediaFiliacion entity) {
        if ( entity == null ) {
            return null;
        }

        // A new DTO is built on each call and only the six fields below are filled; any other DTO
        // field stays as the no-argument constructor leaves it.
        MediaFiliacionDTO mediaFiliacionDTO = new MediaFiliacionDTO();

        mediaFiliacionDTO.setCreated( entity.getCreated() );
        mediaFiliacionDTO.setUpdated( entity.getUpdated() );
        mediaFiliacionDTO.setCreatedBy( entity.getCreatedBy() );
        mediaFiliacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        mediaFiliacionDTO.setId( entity.getId() );
        mediaFiliacionDTO.setActivo( entity.getActivo() );

        return mediaFiliacionDTO;
    }

    @Override
    public MediaFiliacion dtoToEntity(MediaFiliacionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        MediaFiliacion mediaFiliacion = new MediaFiliacion();

        mediaFiliacion.setCreated( dto.getCreated() );
        mediaFiliacion.setUpdated( dto.getUpdated() );
        mediaFiliacion.setCreatedBy( dto.getCreatedBy() );
        mediaFiliacion.setUpdatedBy( dto.getUpdatedBy() );
        mediaFiliacion.setId( dto.getId() );
        mediaFiliacion.setActivo( dto.getActivo() );

        return mediaFiliacion;
    }

    @Override
    public List<MediaFiliacionDTO> entityListToDtoList(List<MediaFiliacion> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The new list is sized to the input and filled in input order; a null element maps to
        // null, so the output keeps the input's length and positions, and an empty input gives an
        // empty list rather than null.
        List<MediaFiliacionDTO> list = new ArrayList<MediaFiliacionDTO>( entityList.size() );
        for ( MediaFiliacion mediaFiliacion : entityList ) {
            list.add( entityToDto( mediaFiliacion ) );
        }

        return list;
    }

    @Override
    public List<MediaFiliacion> dtoListToEntityList(List<MediaFiliacionDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Mirror of the loop above: order and length are kept, null elements stay null, and only a
        // null list gives null.
        List<MediaFiliacion> list = new ArrayList<MediaFiliacion>( dtoList.size() );
        for ( MediaFiliacionDTO mediaFiliacionDTO : dtoList ) {
            list.add( dtoToEntity( mediaFiliacionDTO ) );
        }

        return list;
    }
}
