/*
 * Converts Moral entities to DTOs and back, one object or a whole list at a time, and builds new
 * objects on each call. The nested persona goes through the injected PersonaMapperService, which
 * in turn maps its sujeto, so one call walks Moral, then Persona, then Sujeto. A null input gives
 * null at each level.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.MoralDTO;
import mx.gob.gartalin.entities.Moral;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Moral and its DTO, delegating persona to its own mapper.
 */
@Component
public class MoralMapperServiceImpl implements MoralMapperService {

    /**
     * Spring injects this field; both single-object methods call it, so it must be set before any
     * mapping runs.
     */
    @Autowired
    private PersonaMapperService personaMapperService;

    @Override
    public MoralDTO entityToDto(Moral entity) {
        if ( entity == null ) {
            return null;
        }

        MoralDTO moralDTO = new MoralDTO();

        moralDTO.setMoralID( entity.getMoralID() );
        // A null persona is passed on unchanged; PersonaMapperServiceImpl returns null for it, so
        // the DTO's persona stays null.
        moralDTO.setPersona( personaMapperService.entityToDto( entity.getPersona() ) );

        return moralDTO;
    }

    @Override
    public Moral dtoToEntity(MoralDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Moral moral = new Moral();

        moral.setMoralID( dto.getMoralID() );
        moral.setPersona( personaMapperService.dtoToEntity( dto.getPersona() ) );

        return moral;
    }

    @Override
    public List<MoralDTO> entityListToDtoList(List<Moral> entity) {
        if ( entity == null ) {
            return null;
        }

        List<MoralDTO> list = new ArrayList<MoralDTO>();
        for ( Moral moral : entity ) {
            list.add( entityToDto( moral ) );
        }

        return list;
    }

    @Override
    public List<Moral> dtoListToEntityList(List<MoralDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Moral> list = new ArrayList<Moral>();
        for ( MoralDTO moralDTO : dto ) {
            list.add( dtoToEntity( moralDTO ) );
        }

        return list;
    }
}
