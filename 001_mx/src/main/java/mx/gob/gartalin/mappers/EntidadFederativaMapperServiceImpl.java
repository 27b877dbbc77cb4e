/*
 * Copies an EntidadFederativa's id and name between entity and DTO, unchanged in both directions,
 * as a stateless Spring bean. Single items map null to null. The list methods wrap that in a loop
 * that builds a new list in input order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.EntidadFederativaDTO;
import mx.gob.gartalin.entities.EntidadFederativa;

import org.springframework.stereotype.Component;

@Component
public class EntidadFederativaMapperServiceImpl implements EntidadFederativaMapperService {

    @Override
    public EntidadFederativaDTO entityToDto(EntidadFederativa entity) {
        if ( entity == null ) {
            return null;
        }

        EntidadFederativaDTO entidadFederativaDTO = new EntidadFederativaDTO();

        // Both fields are copied with no null check or conversion.
        entidadFederativaDTO.setEntidadFederativaID( entity.getEntidadFederativaID() );
        entidadFederativaDTO.setNombre( entity.getNombre() );

        return entidadFederativaDTO;
    }

    @Override
    public EntidadFederativa dtoToEntity(EntidadFederativaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        EntidadFederativa entidadFederativa = new EntidadFederativa();

        // The DTO's id is copied as is, with no check that it refers to an existing record.
        entidadFederativa.setEntidadFederativaID( dto.getEntidadFederativaID() );
        entidadFederativa.setNombre( dto.getNombre() );

        return entidadFederativa;
    }

    @Override
    public List<EntidadFederativaDTO> entityListToDtoList(List<EntidadFederativa> entity) {
        if ( entity == null ) {
            return null;
        }

        List<EntidadFederativaDTO> list = new ArrayList<EntidadFederativaDTO>();
        // Null elements become null entries, so the output matches the input in size and order.
        for ( EntidadFederativa entidadFederativa : entity ) {
            list.add( entityToDto( entidadFederativa ) );
        }

        return list;
    }

    @Override
    public List<EntidadFederativa> dtoListToEntityList(List<EntidadFederativaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<EntidadFederativa> list = new ArrayList<EntidadFederativa>();
        // An empty input list yields a new empty list, and a null list yields null.
        for ( EntidadFederativaDTO entidadFederativaDTO : dto ) {
            list.add( dtoToEntity( entidadFederativaDTO ) );
        }

        return list;
    }
}
