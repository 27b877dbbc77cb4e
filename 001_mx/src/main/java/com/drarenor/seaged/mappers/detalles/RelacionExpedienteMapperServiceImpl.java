/*
 * Maps a relation between two people of a case, with its relation type and judicial status,
 * between entity and DTO. Both people go through PersonaExpedienteMapperServiceImpl, so a DTO from
 * entityToDto carries each full person, with addresses, aliases and description, next to that
 * person's id. dtoToEntity reads the ids first and converts nested objects only when an id is
 * missing; the list methods loop over the single-object methods in order.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of RelacionExpedienteMapperService. The two people and the relation type
 * appear in the DTO both as ids and as nested objects: towards the entity a given id wins and becomes a
 * reference holding it, otherwise the nested object is converted. Towards the DTO the relation's offences
 * are converted too (callers may attach them to the entity before mapping); the place list is not converted,
 * and neither list goes towards the entity: they are stored and read through their own services.
 */
@Component
public class RelacionExpedienteMapperServiceImpl implements RelacionExpedienteMapperService {

    /**
     * Injected by Spring and called without null checks for any non-null input, so the class must
     * come from the container.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    @Autowired
    private RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService;

    @Override
    public RelacionExpedienteDTO entityToDto(RelacionExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        RelacionExpedienteDTO relacionExpedienteDTO = new RelacionExpedienteDTO();

        relacionExpedienteDTO.setCreated( entity.getCreated() );
        relacionExpedienteDTO.setUpdated( entity.getUpdated() );
        relacionExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        relacionExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionExpedienteDTO.setId( entity.getId() );
        relacionExpedienteDTO.setIdExpediente( entity.getIdExpediente() );
        // The id and the full person come from the same entity object; a relation with no person
        // gives idPersona null and, through PersonaExpedienteMapperServiceImpl, persona null.
        relacionExpedienteDTO.setIdPersona( personaExpedienteId( entity.getPersona() ) );
        relacionExpedienteDTO.setPersona( personaExpedienteMapperService.entityToDto( entity.getPersona() ) );
        relacionExpedienteDTO.setIdPersonaRelacionada( personaExpedienteId( entity.getPersonaRelacionada() ) );
        relacionExpedienteDTO.setPersonaRelacionada( personaExpedienteMapperService.entityToDto( entity.getPersonaRelacionada() ) );
        relacionExpedienteDTO.setIdTipoRelacion( catalogoValorId( entity.getTipoRelacion() ) );
        relacionExpedienteDTO.setTipoRelacion( catalogoValorMapperService.entityToDto( entity.getTipoRelacion() ) );
        relacionExpedienteDTO.setEstatusJudicial( entity.getEstatusJudicial() );
        relacionExpedienteDTO.setSubEstatus( entity.getSubEstatus() );
        relacionExpedienteDTO.setActivo( entity.getActivo() );
        // The offence list is mapped only when the entity holds one; with null the DTO setter is
        // not called, so the DTO keeps its constructor's value.
        if ( entity.getRelacionDelitoExpediente() != null ) {
            relacionExpedienteDTO.setRelacionDelitoExpediente(
                    relacionDelitoExpedienteMapperService.entityListToDtoList( entity.getRelacionDelitoExpediente() ) );
        }

        return relacionExpedienteDTO;
    }

    @Override
    public RelacionExpediente dtoToEntity(RelacionExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RelacionExpediente relacionExpediente = new RelacionExpediente();

        relacionExpediente.setCreated( dto.getCreated() );
        relacionExpediente.setUpdated( dto.getUpdated() );
        relacionExpediente.setCreatedBy( dto.getCreatedBy() );
        relacionExpediente.setUpdatedBy( dto.getUpdatedBy() );
        relacionExpediente.setId( dto.getId() );
        relacionExpediente.setIdExpediente( dto.getIdExpediente() );
        // An id takes precedence: idPersona 12 with a fully filled nested persona gives an entity
        // persona that is a new PersonaExpediente holding only id 12, dropping the nested name and
        // other fields. With idPersona null the nested DTO is converted whole, and with both null
        // the person is null.
        relacionExpediente.setPersona( dto.getIdPersona() != null
                ? personaExpedienteReference( dto.getIdPersona() )
                : personaExpedienteMapperService.dtoToEntity( dto.getPersona() ) );
        relacionExpediente.setPersonaRelacionada( dto.getIdPersonaRelacionada() != null
                ? personaExpedienteReference( dto.getIdPersonaRelacionada() )
                : personaExpedienteMapperService.dtoToEntity( dto.getPersonaRelacionada() ) );
        // The relation type follows the same id-first rule, building a bare CatalogoValor when
        // idTipoRelacion is set.
        relacionExpediente.setTipoRelacion( dto.getIdTipoRelacion() != null
                ? catalogoValorReference( dto.getIdTipoRelacion() )
                : catalogoValorMapperService.dtoToEntity( dto.getTipoRelacion() ) );
        relacionExpediente.setEstatusJudicial( dto.getEstatusJudicial() );
        relacionExpediente.setSubEstatus( dto.getSubEstatus() );
        relacionExpediente.setActivo( dto.getActivo() );

        return relacionExpediente;
    }

    @Override
    public List<RelacionExpedienteDTO> entityListToDtoList(List<RelacionExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Order and length follow the input list; null elements map to null and a null list to
        // null, in both directions.
        List<RelacionExpedienteDTO> list = new ArrayList<RelacionExpedienteDTO>( entityList.size() );
        for ( RelacionExpediente relacionExpediente : entityList ) {
            list.add( entityToDto( relacionExpediente ) );
        }

        return list;
    }

    @Override
    public List<RelacionExpediente> dtoListToEntityList(List<RelacionExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<RelacionExpediente> list = new ArrayList<RelacionExpediente>( dtoList.size() );
        for ( RelacionExpedienteDTO relacionExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( relacionExpedienteDTO ) );
        }

        return list;
    }

    /**
     * Null-tolerant id read, used for both people so an absent person gives a null id.
     */
    private Long personaExpedienteId(PersonaExpediente personaExpediente) {
        return personaExpediente == null ? null : personaExpediente.getId();
    }

    /**
     * Makes a PersonaExpediente whose only set field is the id, standing for an existing person by
     * id; dtoToEntity calls it only with non-null ids, and it returns null for null.
     */
    private PersonaExpediente personaExpedienteReference(Long id) {
        if ( id == null ) {
            return null;
        }
        PersonaExpediente personaExpediente = new PersonaExpediente();
        personaExpediente.setId( id );
        return personaExpediente;
    }

    /**
     * The same id-read and id-reference pair as in PersonaExpedienteMapperServiceImpl, kept
     * private to each class, here for the relation type.
     */
    private Long catalogoValorId(CatalogoValor catalogoValor) {
        return catalogoValor == null ? null : catalogoValor.getId();
    }

    private CatalogoValor catalogoValorReference(Long id) {
        if ( id == null ) {
            return null;
        }
        CatalogoValor catalogoValor = new CatalogoValor();
        catalogoValor.setId( id );
        return catalogoValor;
    }
}
