/*
 * Converts ViaDeTramite entities to ViaDeTramiteDTO objects and back, singly or as lists, as the
 * Spring implementation of ViaDeTramiteMapperService. Both list methods feed every element through
 * entityToDto or dtoToEntity, so the null handling and the ID narrowing apply to each element.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.ViaDeTramiteDTO;
import mx.gob.gartalin.entities.ViaDeTramite;

import org.springframework.stereotype.Component;

@Component
public class ViaDeTramiteMapperServiceImpl implements ViaDeTramiteMapperService{
    @Override
    public ViaDeTramiteDTO entityToDto(ViaDeTramite entity) {
        if ( entity == null ) {
            return null;
        }

        ViaDeTramiteDTO viaDeTramiteDTO = new ViaDeTramiteDTO();

        // The ID is widened to int; nombre is copied unchanged.
        viaDeTramiteDTO.setViaDeTramiteID( (int) entity.getViaDeTramiteID() );
        viaDeTramiteDTO.setNombre( entity.getNombre() );

        return viaDeTramiteDTO;
    }

    @Override
    public ViaDeTramite dtoToEntity(ViaDeTramiteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ViaDeTramite viaDeTramite = new ViaDeTramite();
        // A missing DTO ID leaves the entity ID as constructed; a present one is narrowed by
        // shortValue, so 65537 becomes 1.
        if ( dto.getViaDeTramiteID() != null ) {
            viaDeTramite.setViaDeTramiteID( dto.getViaDeTramiteID().shortValue() );
        }
        viaDeTramite.setNombre( dto.getNombre() );

        return viaDeTramite;
    }

    @Override
    public List<ViaDeTramiteDTO> entityListToDtoList(List<ViaDeTramite> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ViaDeTramiteDTO> list = new ArrayList<ViaDeTramiteDTO>();
        for ( ViaDeTramite viaDeTramite : entity ) {
            list.add( entityToDto( viaDeTramite ) );
        }

        return list;
    }

    @Override
    public List<ViaDeTramite> dtoListToEntityList(List<ViaDeTramiteDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        // A null input list returns null; an empty one gives an empty ArrayList.
        List<ViaDeTramite> list = new ArrayList<ViaDeTramite>();
        for ( ViaDeTramiteDTO viaDeTramiteDTO : dto ) {
            list.add( dtoToEntity( viaDeTramiteDTO ) );
        }

        return list;
    }
}
