/*
 * Spring component that fulfils the mapper contract by copying the single id field between
 * ActoReclamado and its DTO. The list methods loop over their input and call the single-item
 * methods, so any per-item change made there carries over to the lists.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.ActoReclamadoDTO;
import mx.gob.gartalin.entities.ActoReclamado;

import org.springframework.stereotype.Component;

/**
 * Copies the challenged-act id both ways; a null input gives null and list methods keep order.
 */
@Component
public class ActoReclamadoMapperServiceImpl implements ActoReclamadoMapperService {

    /**
     * Builds a new DTO and copies only the key; no other entity field is carried over.
     */
    @Override
    public ActoReclamadoDTO entityToDto(ActoReclamado entity) {
        if ( entity == null ) {
            return null;
        }

        ActoReclamadoDTO actoReclamadoDTO = new ActoReclamadoDTO();

        actoReclamadoDTO.setActoReclamadoID( entity.getActoReclamadoID() );

        return actoReclamadoDTO;
    }

    @Override
    public ActoReclamado dtoToEntity(ActoReclamadoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ActoReclamado actoReclamado = new ActoReclamado();

        actoReclamado.setActoReclamadoID( dto.getActoReclamadoID() );

        return actoReclamado;
    }

    /**
     * Returns a new ArrayList and leaves the input list untouched. A null element maps to a null
     * element because entityToDto returns null for it, so [a, null] gives [dto(a), null] with the
     * same size.
     */
    @Override
    public List<ActoReclamadoDTO> entityListToDtoList(List<ActoReclamado> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ActoReclamadoDTO> list = new ArrayList<ActoReclamadoDTO>();
        for ( ActoReclamado actoReclamado : entity ) {
            list.add( entityToDto( actoReclamado ) );
        }

        return list;
    }

    /**
     * Mirror of entityListToDtoList; an empty list gives a new empty list, not null.
     */
    @Override
    public List<ActoReclamado> dtoListToEntityList(List<ActoReclamadoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ActoReclamado> list = new ArrayList<ActoReclamado>();
        for ( ActoReclamadoDTO actoReclamadoDTO : dto ) {
            list.add( dtoToEntity( actoReclamadoDTO ) );
        }

        return list;
    }
}
