/*
 * Converts oral-proceedings judges between entity and DTO by copying their id. The property is
 * spelled juezOralID on the entity and juezOralId on the DTO, so each direction pairs those two
 * names explicitly. The list methods reuse the single-object methods.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.JuezOralDTO;
import mx.gob.gartalin.entities.JuezOral;

import org.springframework.stereotype.Component;

/**
 * Copies the judge id between the entity (juezOralID) and the DTO (juezOralId); a null input gives
 * null and list methods keep order.
 */
@Component
public class JuezOralMapperServiceImpl implements JuezOralMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO gets only the id, taken from getJuezOralID.
     */
    @Override
    public JuezOralDTO entityToDto(JuezOral entity) {
        if ( entity == null ) {
            return null;
        }

        JuezOralDTO juezOralDTO = new JuezOralDTO();

        juezOralDTO.setJuezOralId( entity.getJuezOralID() );

        return juezOralDTO;
    }

    /**
     * Reverse copy of the id from getJuezOralId into setJuezOralID on a new entity.
     */
    @Override
    public JuezOral dtoToEntity(JuezOralDTO dto) {
        if ( dto == null ) {
            return null;
        }

        JuezOral juezOral = new JuezOral();

        juezOral.setJuezOralID( dto.getJuezOralId() );

        return juezOral;
    }

    /**
     * Null gives null, empty gives a new empty list, and elements keep their order, with null
     * elements mapped to null.
     */
    @Override
    public List<JuezOralDTO> entityListToDtoList(List<JuezOral> entity) {
        if ( entity == null ) {
            return null;
        }

        List<JuezOralDTO> list = new ArrayList<JuezOralDTO>();
        for ( JuezOral juezOral : entity ) {
            list.add( entityToDto( juezOral ) );
        }

        return list;
    }

    @Override
    public List<JuezOral> dtoListToEntityList(List<JuezOralDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<JuezOral> list = new ArrayList<JuezOral>();
        for ( JuezOralDTO juezOralDTO : dto ) {
            list.add( dtoToEntity( juezOralDTO ) );
        }

        return list;
    }
}
