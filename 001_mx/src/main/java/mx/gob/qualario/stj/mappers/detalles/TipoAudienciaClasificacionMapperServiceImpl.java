/*
 * Converts between TipoAudienciaClasificacion entities and their DTOs, singly or in lists, copying
 * six values: the created and updated stamps, their authors, the id and the nombre. The list
 * methods loop over the input and call the single-object methods, so null handling is the same at
 * both levels.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.TipoAudienciaClasificacionDTO;
import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;

import org.springframework.stereotype.Component;

/**
 * As a Spring component, this class is what gets injected wherever
 * TipoAudienciaClasificacionMapperService is requested.
 */
@Component
public class TipoAudienciaClasificacionMapperServiceImpl implements TipoAudienciaClasificacionMapperService {

    @Override
    public TipoAudienciaClasificacionDTO entityToDto(TipoAudienciaClasificacion entity) {
        if ( entity == null ) {
            return null;
        }

        TipoAudienciaClasificacionDTO tipoAudienciaClasificacionDTO = new TipoAudienciaClasificacionDTO();

        tipoAudienciaClasificacionDTO.setCreated( entity.getCreated() );
        tipoAudienciaClasificacionDTO.setUpdated( entity.getUpdated() );
        tipoAudienciaClasificacionDTO.setCreatedBy( entity.getCreatedBy() );
        tipoAudienciaClasificacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        tipoAudienciaClasificacionDTO.setId( entity.getId() );
        tipoAudienciaClasificacionDTO.setNombre( entity.getNombre() );

        return tipoAudienciaClasificacionDTO;
    }

    @Override
    public TipoAudienciaClasificacion dtoToEntity(TipoAudienciaClasificacionDTO dto) {
        // Null in gives null out; dtoListToEntityList depends on this to pass null elements
        // through unchanged.
        if ( dto == null ) {
            return null;
        }

        TipoAudienciaClasificacion tipoAudienciaClasificacion = new TipoAudienciaClasificacion();

        tipoAudienciaClasificacion.setCreated( dto.getCreated() );
        tipoAudienciaClasificacion.setUpdated( dto.getUpdated() );
        tipoAudienciaClasificacion.setCreatedBy( dto.getCreatedBy() );
        tipoAudienciaClasificacion.setUpdatedBy( dto.getUpdatedBy() );
        tipoAudienciaClasificacion.setId( dto.getId() );
        tipoAudienciaClasificacion.setNombre( dto.getNombre() );

        return tipoAudienciaClasificacion;
    }

    @Override
    public List<TipoAudienciaClasificacionDTO> entityListToDtoList(List<TipoAudienciaClasificacion> entity) {
        // A null list returns null; an empty list returns a new empty ArrayList, and any other
        // output has the same size and order as the input.
        if ( entity == null ) {
            return null;
        }

        List<TipoAudienciaClasificacionDTO> list = new ArrayList<TipoAudienciaClasificacionDTO>();
        for ( TipoAudienciaClasificacion tipoAudienciaClasificacion : entity ) {
            list.add( entityToDto( tipoAudienciaClasificacion ) );
        }

        return list;
    }

    @Override
    public List<TipoAudienciaClasificacion> dtoListToEntityList(List<TipoAudienciaClasificacionDTO> dto) {
        // The same contract holds in this direction: for example, a list of three DTOs yields
        // three entities in the same order.
        if ( dto == null ) {
            return null;
        }

        List<TipoAudienciaClasificacion> list = new ArrayList<TipoAudienciaClasificacion>();
        for ( TipoAudienciaClasificacionDTO tipoAudienciaClasificacionDTO : dto ) {
            list.add( dtoToEntity( tipoAudienciaClasificacionDTO ) );
        }

        return list;
    }
}
