/*
 * Converts document-state catalogue entries between entity and DTO by copying their single id. The
 * single-object methods copy it, and the list methods apply them to each element in order. Spring
 * registers the class as a bean.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.EstadoDocumentoDTO;
import mx.gob.gartalin.entities.EstadoDocumento;

import org.springframework.stereotype.Component;

/**
 * Copies the document-state id both ways; a null input gives null and list methods keep order.
 */
@Component
public class EstadoDocumentoMapperServiceImpl implements EstadoDocumentoMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO carries only the state id.
     */
    @Override
    public EstadoDocumentoDTO entityToDto(EstadoDocumento entity) {
        if ( entity == null ) {
            return null;
        }

        EstadoDocumentoDTO estadoDocumentoDTO = new EstadoDocumentoDTO();

        estadoDocumentoDTO.setEstadoDocumentoID( entity.getEstadoDocumentoID() );

        return estadoDocumentoDTO;
    }

    /**
     * Same id copy onto a new entity; a null id in the DTO stays null.
     */
    @Override
    public EstadoDocumento dtoToEntity(EstadoDocumentoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        EstadoDocumento estadoDocumento = new EstadoDocumento();

        estadoDocumento.setEstadoDocumentoID( dto.getEstadoDocumentoID() );

        return estadoDocumento;
    }

    /**
     * A null list gives null, an empty list gives a new empty list, and a null element becomes a
     * null entry.
     */
    @Override
    public List<EstadoDocumentoDTO> entityListToDtoList(List<EstadoDocumento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<EstadoDocumentoDTO> list = new ArrayList<EstadoDocumentoDTO>();
        for ( EstadoDocumento estadoDocumento : entity ) {
            list.add( entityToDto( estadoDocumento ) );
        }

        return list;
    }

    /**
     * Reverse loop; the caller's list is only read, never altered.
     */
    @Override
    public List<EstadoDocumento> dtoListToEntityList(List<EstadoDocumentoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<EstadoDocumento> list = new ArrayList<EstadoDocumento>();
        for ( EstadoDocumentoDTO estadoDocumentoDTO : dto ) {
            list.add( dtoToEntity( estadoDocumentoDTO ) );
        }

        return list;
    }
}
