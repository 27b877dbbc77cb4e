/*
 * Converts Personalidad to its DTO and back. It copies the id itself and hands each of the three
 * nested objects to its own injected mapper. Each call builds new objects, and a null top-level
 * input returns null before any nested mapper is called. The list methods run the single-object
 * methods over each element in input order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.PersonalidadDTO;
import mx.gob.gartalin.entities.Personalidad;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts between Personalidad and its DTO, delegating sujeto, documentoPersonalidad and
 * tipoPersonalidad to their own mappers.
 */
@Component
public class PersonalidadMapperServiceImpl implements PersonalidadMapperService {

    /**
     * Spring injects all three mapper fields, and every non-null conversion calls all three, so
     * each one must be available.
     */
    @Autowired
    private SujetoMapperService sujetoMapperService;

    @Autowired
    private DocumentoPersonalidadMapperService documentoPersonalidadMapperService;

    @Autowired
    private TipoPersonalidadMapperService tipoPersonalidadMapperService;

    @Override
    public PersonalidadDTO entityToDto(Personalidad entity) {
        if ( entity == null ) {
            return null;
        }

        PersonalidadDTO personalidadDTO = new PersonalidadDTO();

        personalidadDTO.setPersonalidadID( entity.getPersonalidadID() );
        // The nested values are mapped one after another in this order. SujetoMapperServiceImpl
        // returns null for a null sujeto; what the other two mappers return for null depends on
        // their own code.
        personalidadDTO.setSujeto( sujetoMapperService.entityToDto( entity.getSujeto() ) );
        personalidadDTO.setDocumentoPersonalidad( documentoPersonalidadMapperService.entityToDto( entity.getDocumentoPersonalidad() ) );
        personalidadDTO.setTipoPersonalidad( tipoPersonalidadMapperService.entityToDto( entity.getTipoPersonalidad() ) );

        return personalidadDTO;
    }

    @Override
    public Personalidad dtoToEntity(PersonalidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Personalidad personalidad = new Personalidad();

        personalidad.setPersonalidadID( dto.getPersonalidadID() );
        personalidad.setSujeto( sujetoMapperService.dtoToEntity( dto.getSujeto() ) );
        personalidad.setDocumentoPersonalidad( documentoPersonalidadMapperService.dtoToEntity( dto.getDocumentoPersonalidad() ) );
        personalidad.setTipoPersonalidad( tipoPersonalidadMapperService.dtoToEntity( dto.getTipoPersonalidad() ) );

        return personalidad;
    }

    @Override
    public List<PersonalidadDTO> entityListToDtoList(List<Personalidad> entity) {
        if ( entity == null ) {
            return null;
        }

        List<PersonalidadDTO> list = new ArrayList<PersonalidadDTO>();
        // A list [p1, null, p3] gives [dto1, null, dto3]. For the null element, entityToDto
        // returns null without calling the nested mappers.
        for ( Personalidad personalidad : entity ) {
            list.add( entityToDto( personalidad ) );
        }

        return list;
    }

    @Override
    public List<Personalidad> dtoListToEntityList(List<PersonalidadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Personalidad> list = new ArrayList<Personalidad>();
        for ( PersonalidadDTO personalidadDTO : dto ) {
            list.add( dtoToEntity( personalidadDTO ) );
        }

        return list;
    }
}
