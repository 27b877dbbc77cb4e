/*
 * Maps TipoPersonalidad entities to TipoPersonalidadDTO objects and back, one at a time or as
 * lists, as the Spring bean behind TipoPersonalidadMapperService. The list methods call the
 * single-object methods for each element, so every conversion shares the same null checks and the
 * same ID and nombre rules.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.TipoPersonalidadDTO;
import mx.gob.gartalin.entities.TipoPersonalidad;

import org.springframework.stereotype.Component;

@Component
public class TipoPersonalidadMapperServiceImpl implements TipoPersonalidadMapperService{
    @Override
    public TipoPersonalidadDTO entityToDto(TipoPersonalidad entity) {
        if ( entity == null ) {
            return null;
        }

        TipoPersonalidadDTO tipoPersonalidadDTO = new TipoPersonalidadDTO();

        // Only the ID, widened to int, and nombre are copied.
        tipoPersonalidadDTO.setTipoPersonalidadID( (int) entity.getTipoPersonalidadID() );
        tipoPersonalidadDTO.setNombre( entity.getNombre() );

        return tipoPersonalidadDTO;
    }

    @Override
    public TipoPersonalidad dtoToEntity(TipoPersonalidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TipoPersonalidad tipoPersonalidad = new TipoPersonalidad();
        // With no DTO ID the entity's ID is left unset; a present ID is cut to its low 16 bits, so
        // 40000 becomes -25536.
        if ( dto.getTipoPersonalidadID() != null ) {
            tipoPersonalidad.setTipoPersonalidadID( dto.getTipoPersonalidadID().shortValue() );
        }
        tipoPersonalidad.setNombre( dto.getNombre() );

        return tipoPersonalidad;
    }

    @Override
    public List<TipoPersonalidadDTO> entityListToDtoList(List<TipoPersonalidad> entity) {
        if ( entity == null ) {
            return null;
        }

        // Null in gives null out; each element, null included, yields one entry in the same order.
        List<TipoPersonalidadDTO> list = new ArrayList<TipoPersonalidadDTO>();
        for ( TipoPersonalidad tipoPersonalidad : entity ) {
            list.add( entityToDto( tipoPersonalidad ) );
        }

        return list;
    }

    @Override
    public List<TipoPersonalidad> dtoListToEntityList(List<TipoPersonalidadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<TipoPersonalidad> list = new ArrayList<TipoPersonalidad>();
        for ( TipoPersonalidadDTO tipoPersonalidadDTO : dto ) {
            list.add( dtoToEntity( tipoPersonalidadDTO ) );
        }

        return list;
    }
}
