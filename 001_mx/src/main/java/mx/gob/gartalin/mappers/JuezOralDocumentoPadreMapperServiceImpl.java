/*
 * Converts judge-to-parent-document assignments between entity and DTO. The single-object methods
 * copy three ids: the assignment id, the parent document id and the judge id. The list methods
 * apply them element by element. Judge and document are carried as ids only, so no nested mapper
 * is involved. Spring registers the class as a bean.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;

import org.springframework.stereotype.Component;

/**
 * Copies the judge assignment ids both ways; a null input gives null and list methods keep order.
 */
@Component
public class JuezOralDocumentoPadreMapperServiceImpl implements JuezOralDocumentoPadreMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO gets the three ids from the entity's getters.
     */
    @Override
    public JuezOralDocumentoPadreDTO entityToDto(JuezOralDocumentoPadre entity) {
        if ( entity == null ) {
            return null;
        }

        JuezOralDocumentoPadreDTO juezOralDocumentoPadreDTO = new JuezOralDocumentoPadreDTO();

        juezOralDocumentoPadreDTO.setJuezOralDocumentoPadreID( entity.getJuezOralDocumentoPadreID() );
        juezOralDocumentoPadreDTO.setDocumentoPadreId( entity.getDocumentoPadreId() );
        juezOralDocumentoPadreDTO.setJuezOralId( entity.getJuezOralId() );

        return juezOralDocumentoPadreDTO;
    }

    /**
     * Reverse copy onto a new entity. A null assignment id in the DTO stays null on the entity.
     */
    @Override
    public JuezOralDocumentoPadre dtoToEntity(JuezOralDocumentoPadreDTO dto) {
        if ( dto == null ) {
            return null;
        }

        JuezOralDocumentoPadre juezOralDocumentoPadre = new JuezOralDocumentoPadre();

        juezOralDocumentoPadre.setJuezOralDocumentoPadreID( dto.getJuezOralDocumentoPadreID() );
        juezOralDocumentoPadre.setDocumentoPadreId( dto.getDocumentoPadreId() );
        juezOralDocumentoPadre.setJuezOralId( dto.getJuezOralId() );

        return juezOralDocumentoPadre;
    }

    /**
     * Null gives null and empty gives a new empty list. [a, null] gives a two-element list whose
     * second entry is null.
     */
    @Override
    public List<JuezOralDocumentoPadreDTO> entityListToDtoList(List<JuezOralDocumentoPadre> entity) {
        if ( entity == null ) {
            return null;
        }

        List<JuezOralDocumentoPadreDTO> list = new ArrayList<JuezOralDocumentoPadreDTO>();
        for ( JuezOralDocumentoPadre juezOralDocumentoPadre : entity ) {
            list.add( entityToDto( juezOralDocumentoPadre ) );
        }

        return list;
    }

    /**
     * Same loop the other way, building a new list in input order.
     */
    @Override
    public List<JuezOralDocumentoPadre> dtoListToEntityList(List<JuezOralDocumentoPadreDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<JuezOralDocumentoPadre> list = new ArrayList<JuezOralDocumentoPadre>();
        for ( JuezOralDocumentoPadreDTO juezOralDocumentoPadreDTO : dto ) {
            list.add( dtoToEntity( juezOralDocumentoPadreDTO ) );
        }

        return list;
    }
}
