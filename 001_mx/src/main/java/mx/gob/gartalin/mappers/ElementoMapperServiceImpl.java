/*
 * Copies the three fields of an Elemento between entity and DTO with no conversion, including
 * ElementoNombrePrimaryKey alongside ElementoID. The list methods map each element in order and
 * return null for a null list.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.ElementoDTO;
import mx.gob.gartalin.entities.Elemento;

import org.springframework.stereotype.Component;

@Component
public class ElementoMapperServiceImpl implements ElementoMapperService {

    @Override
    public ElementoDTO entityToDto(Elemento entity) {
        if ( entity == null ) {
            return null;
        }

        ElementoDTO elementoDTO = new ElementoDTO();

        elementoDTO.setElementoID( entity.getElementoID() );
        elementoDTO.setElementoNombrePrimaryKey( entity.getElementoNombrePrimaryKey() );
        elementoDTO.setNombre( entity.getNombre() );

        return elementoDTO;
    }

    @Override
    public Elemento dtoToEntity(ElementoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Elemento elemento = new Elemento();

        // Every field is copied even when null, so a DTO without an id yields an entity without
        // one.
        elemento.setElementoID( dto.getElementoID() );
        elemento.setElementoNombrePrimaryKey( dto.getElementoNombrePrimaryKey() );
        elemento.setNombre( dto.getNombre() );

        return elemento;
    }

    @Override
    public List<ElementoDTO> entityListToDtoList(List<Elemento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ElementoDTO> list = new ArrayList<ElementoDTO>();
        // Null elements become null entries, keeping positions aligned with the input.
        for ( Elemento elemento : entity ) {
            list.add( entityToDto( elemento ) );
        }

        return list;
    }

    @Override
    public List<Elemento> dtoListToEntityList(List<ElementoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Elemento> list = new ArrayList<Elemento>();
        // The result is a new ArrayList, so changes to it do not touch the input list.
        for ( ElementoDTO elementoDTO : dto ) {
            list.add( dtoToEntity( elementoDTO ) );
        }

        return list;
    }
}
