/*
 * Converts between the TipoAcuerdoClasificacion entity and its DTO, one object at a time or as
 * whole lists, copying seven values field by field through getters and setters: the created and
 * updated stamps, their authors, activo, id and nombre. The list methods pass each element to the
 * single-object methods, so both directions share the same null handling and the same set of
 * fields.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.TipoAcuerdoClasificacionDTO;
import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so this class is what callers receive wherever the mapper
 * interface is injected.
 */
@Component
public class TipoAcuerdoClasificacionMapperServiceImpl implements TipoAcuerdoClasificacionMapperService {

    @Override
    public TipoAcuerdoClasificacionDTO entityToDto(TipoAcuerdoClasificacion entity) {
        // A null entity gives a null DTO rather than an empty one; entityListToDtoList relies on
        // this for null elements.
        if ( entity == null ) {
            return null;
        }

        TipoAcuerdoClasificacionDTO tipoAcuerdoClasificacionDTO = new TipoAcuerdoClasificacionDTO();

        tipoAcuerdoClasificacionDTO.setCreated( entity.getCreated() );
        tipoAcuerdoClasificacionDTO.setUpdated( entity.getUpdated() );
        tipoAcuerdoClasificacionDTO.setCreatedBy( entity.getCreatedBy() );
        tipoAcuerdoClasificacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        tipoAcuerdoClasificacionDTO.setActivo( entity.getActivo() );
        tipoAcuerdoClasificacionDTO.setId( entity.getId() );
        tipoAcuerdoClasificacionDTO.setNombre( entity.getNombre() );

        return tipoAcuerdoClasificacionDTO;
    }

    @Override
    public TipoAcuerdoClasificacion dtoToEntity(TipoAcuerdoClasificacionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TipoAcuerdoClasificacion tipoAcuerdoClasificacion = new TipoAcuerdoClasificacion();

        tipoAcuerdoClasificacion.setCreated( dto.getCreated() );
        tipoAcuerdoClasificacion.setUpdated( dto.getUpdated() );
        tipoAcuerdoClasificacion.setCreatedBy( dto.getCreatedBy() );
        tipoAcuerdoClasificacion.setUpdatedBy( dto.getUpdatedBy() );
        tipoAcuerdoClasificacion.setActivo( dto.getActivo() );
        tipoAcuerdoClasificacion.setId( dto.getId() );
        tipoAcuerdoClasificacion.setNombre( dto.getNombre() );

        return tipoAcuerdoClasificacion;
    }

    @Override
    public List<TipoAcuerdoClasificacionDTO> entityListToDtoList(List<TipoAcuerdoClasificacion> entity) {
        // A null list returns null, while an empty list returns a new empty list; a list holding a
        // null element yields a list of the same size with null in that slot, e.g. [a, null]
        // becomes [dtoA, null].
        if ( entity == null ) {
            return null;
        }

        List<TipoAcuerdoClasificacionDTO> list = new ArrayList<TipoAcuerdoClasificacionDTO>();
        for ( TipoAcuerdoClasificacion tipoAcuerdoClasificacion : entity ) {
            list.add( entityToDto( tipoAcuerdoClasificacion ) );
        }

        return list;
    }

    @Override
    public List<TipoAcuerdoClasificacion> dtoListToEntityList(List<TipoAcuerdoClasificacionDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<TipoAcuerdoClasificacion> list = new ArrayList<TipoAcuerdoClasificacion>();
        for ( TipoAcuerdoClasificacionDTO tipoAcuerdoClasificacionDTO : dto ) {
            list.add( dtoToEntity( tipoAcuerdoClasificacionDTO ) );
        }

        return list;
    }
}
