/*
 * Converts agenda records between the persistence entity and its DTO, either one object or a whole
 * list at a time, and is registered as a Spring component. The list methods loop over their input
 * and pass each element to the single-object methods. Those methods copy every field by hand and
 * differ only in how the id is converted: a Long on the entity side, a plain int on the DTO side.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.JuezAgenda;

import org.springframework.stereotype.Component;

@Component
public class JuezAgendaMapperServiceImpl implements JuezAgendaMapperService {

    /**
     * Returns null for a null list. Otherwise it returns a new ArrayList of the same size and
     * order. A null element maps to a null element because entityToDto returns null for it, so [a,
     * null] gives [dto(a), null].
     */
    @Override
    public List<JuezAgendaDTO> entityListToDtoList(List<JuezAgenda> entity) {
        if ( entity == null ) {
            return null;
        }

        List<JuezAgendaDTO> list = new ArrayList<JuezAgendaDTO>();
        for ( JuezAgenda juezAgenda : entity ) {
            list.add( entityToDto( juezAgenda ) );
        }

        return list;
    }

    /**
     * Same contract in the other direction: null in gives null out, each DTO goes through
     * dtoToEntity in order, and null elements stay null.
     */
    @Override
    public List<JuezAgenda> dtoListToEntityList(List<JuezAgendaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<JuezAgenda> list = new ArrayList<JuezAgenda>();
        for ( JuezAgendaDTO juezAgendaDTO : dto ) {
            list.add( dtoToEntity( juezAgendaDTO ) );
        }

        return list;
    }

    @Override
    public JuezAgendaDTO entityToDto(JuezAgenda entity) {
        if ( entity == null ) {
            return null;
        }

        JuezAgendaDTO juezAgendaDTO_ = new JuezAgendaDTO();

        juezAgendaDTO_.setCreated( entity.getCreated() );
        juezAgendaDTO_.setUpdated( entity.getUpdated() );
        juezAgendaDTO_.setCreatedBy( entity.getCreatedBy() );
        juezAgendaDTO_.setUpdatedBy( entity.getUpdatedBy() );
        juezAgendaDTO_.setActivo( entity.getActivo() );
        juezAgendaDTO_.setJuecesAsignados( entity.getJuecesAsignados() );
        juezAgendaDTO_.setIdUsuario( entity.getIdUsuario() );
        // A null entity id leaves the DTO id unset. A non-null one is narrowed with intValue,
        // which keeps only the low 32 bits, so only ids within the int range come back unchanged;
        // for example, 42L becomes 42.
        if ( entity.getId() != null ) {
            juezAgendaDTO_.setId( entity.getId().intValue() );
        }
        juezAgendaDTO_.setColaboracionJuezAgenda( entity.getColaboracionJuezAgenda() );

        return juezAgendaDTO_;
    }

    @Override
    public JuezAgenda dtoToEntity(JuezAgendaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // Unlike entityToDto, the id is written here without a null check, so a DTO id of 42
        // becomes the entity id 42L.
        JuezAgenda juezAgenda_ = new JuezAgenda();

        juezAgenda_.setColaboracionJuezAgenda( dto.getColaboracionJuezAgenda() );
        juezAgenda_.setCreated( dto.getCreated() );
        juezAgenda_.setUpdated( dto.getUpdated() );
        juezAgenda_.setCreatedBy( dto.getCreatedBy() );
        juezAgenda_.setUpdatedBy( dto.getUpdatedBy() );
        juezAgenda_.setActivo( dto.getActivo() );
        juezAgenda_.setIdUsuario( dto.getIdUsuario() );
        juezAgenda_.setJuecesAsignados( dto.getJuecesAsignados() );
        // The DTO id is a primitive int; widened to long.
        juezAgenda_.setId( (long) dto.getId() );

        return juezAgenda_;
    }
}
