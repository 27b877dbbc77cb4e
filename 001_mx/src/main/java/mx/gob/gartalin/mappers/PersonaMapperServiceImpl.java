/*
 * Maps Persona to PersonaDTO and back by copying the id and the name and passing the sujeto
 * through the injected SujetoMapperService. The list methods apply the single-object methods to
 * each element in order. MoralMapperServiceImpl calls this class for its nested persona.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.PersonaDTO;
import mx.gob.gartalin.entities.Persona;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Persona and its DTO, delegating sujeto to its own mapper.
 */
@Component
public class PersonaMapperServiceImpl implements PersonaMapperService {

    /**
     * Spring injects this field; entityToDto and dtoToEntity both need it for any non-null input.
     */
    @Autowired
    private SujetoMapperService sujetoMapperService;

    @Override
    public PersonaDTO entityToDto(Persona entity) {
        if ( entity == null ) {
            return null;
        }

        PersonaDTO personaDTO = new PersonaDTO();

        personaDTO.setPersonaID( entity.getPersonaID() );
        // The name goes straight to the setter with no trimming or checks, so a null or empty name
        // stays as it is.
        personaDTO.setNombre( entity.getNombre() );
        // SujetoMapperServiceImpl returns null for a null sujeto and otherwise copies only its id.
        personaDTO.setSujeto( sujetoMapperService.entityToDto( entity.getSujeto() ) );

        return personaDTO;
    }

    @Override
    public Persona dtoToEntity(PersonaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Persona persona = new Persona();

        persona.setPersonaID( dto.getPersonaID() );
        persona.setNombre( dto.getNombre() );
        persona.setSujeto( sujetoMapperService.dtoToEntity( dto.getSujeto() ) );

        return persona;
    }

    @Override
    public List<PersonaDTO> entityListToDtoList(List<Persona> entity) {
        if ( entity == null ) {
            return null;
        }

        List<PersonaDTO> list = new ArrayList<PersonaDTO>();
        for ( Persona persona : entity ) {
            list.add( entityToDto( persona ) );
        }

        return list;
    }

    @Override
    public List<Persona> dtoListToEntityList(List<PersonaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Persona> list = new ArrayList<Persona>();
        for ( PersonaDTO personaDTO : dto ) {
            list.add( dtoToEntity( personaDTO ) );
        }

        return list;
    }
}
