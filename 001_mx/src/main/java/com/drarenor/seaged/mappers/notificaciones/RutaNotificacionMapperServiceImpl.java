/*
 * Maps notification routes between the entity and the transfer object by copying id, nombre and
 * ruta, and no other fields. The two list methods call the single-object methods once per element,
 * so a change to the copied fields applies to lists too. The class has no fields, so one
 * Spring-managed instance can serve every caller.
 */
package com.drarenor.seaged.mappers.notificaciones;

import com.drarenor.seaged.dtos.notificaciones_dtos.RutaNotificacionDTO;
import com.drarenor.seaged.entities.notificaciones.RutaNotificacion;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of RutaNotificacionMapperService: copies the fields that RutaNotificacionDTO and RutaNotificacion share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class RutaNotificacionMapperServiceImpl implements RutaNotificacionMapperService {

    @Override
    public RutaNotificacionDTO entityToDto(RutaNotificacion entity) {
        if ( entity == null ) {
            return null;
        }

        // A fresh DTO is built on each call; the entity passed in is only read, never changed.
        RutaNotificacionDTO rutaNotificacionDTO = new RutaNotificacionDTO();

        rutaNotificacionDTO.setId( entity.getId() );
        rutaNotificacionDTO.setNombre( entity.getNombre() );
        rutaNotificacionDTO.setRuta( entity.getRuta() );

        return rutaNotificacionDTO;
    }

    @Override
    public RutaNotificacion dtoToEntity(RutaNotificacionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RutaNotificacion rutaNotificacion = new RutaNotificacion();

        rutaNotificacion.setId( dto.getId() );
        rutaNotificacion.setNombre( dto.getNombre() );
        rutaNotificacion.setRuta( dto.getRuta() );

        return rutaNotificacion;
    }

    @Override
    public List<RutaNotificacionDTO> entityListToDtoList(List<RutaNotificacion> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list is presized to the input and keeps its order and length. An empty list gives an
        // empty list, and a null element becomes a null entry because entityToDto returns null for
        // it.
        List<RutaNotificacionDTO> list = new ArrayList<RutaNotificacionDTO>( entityList.size() );
        for ( RutaNotificacion rutaNotificacion : entityList ) {
            list.add( entityToDto( rutaNotificacion ) );
        }

        return list;
    }

    @Override
    public List<RutaNotificacion> dtoListToEntityList(List<RutaNotificacionDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Same contract as entityListToDtoList: one entry per input element, in order, with null
        // elements mapped to null.
        List<RutaNotificacion> list = new ArrayList<RutaNotificacion>( dtoList.size() );
        for ( RutaNotificacionDTO rutaNotificacionDTO : dtoList ) {
            list.add( dtoToEntity( rutaNotificacionDTO ) );
        }

        return list;
    }
}
