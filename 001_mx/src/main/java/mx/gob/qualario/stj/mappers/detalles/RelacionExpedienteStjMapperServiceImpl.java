/*
 * Implements the Stj relation mapper with explicit copies and four injected mappers. entityToDto
 * fills the flat ids, read through the null-tolerant helpers personaId, tipoRelacionId and
 * personaRelacionadaId. It also fills the full persona, personaRelacionada and tipoRelacion DTOs,
 * then the offence and place relation lists. dtoToEntity goes the other way using only the flat
 * ids, so nested person and relation type DTOs on the input are never read. The list methods apply
 * the single-item methods element by element.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RelacionExpedienteStjMapperServiceImpl implements RelacionExpedienteStjMapperService {

    /**
     * Converts both PersonaExpediente entities to DTOs in entityToDto. dtoToEntity does not use
     * it, since it rebuilds the persons from their ids alone.
     */
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    /**
     * Used only in entityToDto, to convert tipoRelacion into its DTO.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    /**
     * The offence and place list mappers run in both directions.
     */
    @Autowired
    private RelacionDelitoExpedienteMapperService relacionDelitoExpedienteMapperService;

    @Autowired
    private RelacionLugarExpedienteMapperService relacionLugarExpedienteMapperService;

    /**
     * A null list yields null and an empty list a new empty list. Size and order are kept, and a
     * null element maps to a null entry because entityToDto returns null for it.
     */
    @Override
    public List<RelacionExpedienteStjDTO> entityListToDtoList(List<RelacionExpediente> entity) {
        if ( entity == null ) {
            return null;
        }

        List<RelacionExpedienteStjDTO> list = new ArrayList<RelacionExpedienteStjDTO>();
        for ( RelacionExpediente relacionExpediente : entity ) {
            list.add( entityToDto( relacionExpediente ) );
        }

        return list;
    }

    /**
     * Same contract as entityListToDtoList, applied element by element through dtoToEntity.
     */
    @Override
    public List<RelacionExpediente> dtoListToEntityList(List<RelacionExpedienteStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<RelacionExpediente> list = new ArrayList<RelacionExpediente>();
        for ( RelacionExpedienteStjDTO relacionExpedienteStjDTO : dto ) {
            list.add( dtoToEntity( relacionExpedienteStjDTO ) );
        }

        return list;
    }

    @Override
    public RelacionExpedienteStjDTO entityToDto(RelacionExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        RelacionExpedienteStjDTO relacionExpedienteStjDTO = new RelacionExpedienteStjDTO();

        relacionExpedienteStjDTO.setIdExpediente( entity.getIdExpediente() );
        // These helpers return null when any link on the path is missing, so an entity without a
        // persona still maps, with idPersona set to null.
        relacionExpedienteStjDTO.setIdPersona( personaId( entity ) );
        relacionExpedienteStjDTO.setIdTipoRelacion( tipoRelacionId( entity ) );
        relacionExpedienteStjDTO.setIdPersonaRelacionada( personaRelacionadaId( entity ) );
        relacionExpedienteStjDTO.setCreated( entity.getCreated() );
        relacionExpedienteStjDTO.setUpdated( entity.getUpdated() );
        relacionExpedienteStjDTO.setCreatedBy( entity.getCreatedBy() );
        relacionExpedienteStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionExpedienteStjDTO.setActivo( entity.getActivo() );
        relacionExpedienteStjDTO.setId( entity.getId() );
        // Besides the flat ids, the complete nested DTOs are filled, so both forms of the same
        // persons and relation type reach the caller.
        relacionExpedienteStjDTO.setPersona(personaExpedienteMapperService.entityToDto(entity.getPersona()));
        relacionExpedienteStjDTO.setPersonaRelacionada(personaExpedienteMapperService.entityToDto(entity.getPersonaRelacionada()));
        relacionExpedienteStjDTO.setTipoRelacion(catalogoValorMapperService.entityToDto(entity.getTipoRelacion()));

        List<RelacionDelitoExpedienteDTO> list = relacionDelitoExpedienteMapperService.entityListToDtoList(
                entity.getRelacionDelitoExpediente()
        );
        // Each relation list is set only when the nested mapper returns non-null; otherwise the
        // DTO keeps its own initial value.
        if ( list != null ) {
            relacionExpedienteStjDTO.setRelacionDelitoExpediente( list );
        }

        List<RelacionLugarExpedienteDTO> list1 = relacionLugarExpedienteMapperService.entityListToDtoList(
                entity.getRelacionLugarExpediente()
        );
        if ( list1 != null ) {
            relacionExpedienteStjDTO.setRelacionLugarExpediente( list1 );
        }
        relacionExpedienteStjDTO.setEstatusJudicial( entity.getEstatusJudicial() );
        relacionExpedienteStjDTO.setSubEstatus( entity.getSubEstatus() );

        return relacionExpedienteStjDTO;
    }

    @Override
    public RelacionExpediente dtoToEntity(RelacionExpedienteStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RelacionExpediente relacionExpediente = new RelacionExpediente();

        // All three nested objects are created and attached whatever the DTO holds, so the entity
        // never has a null persona, personaRelacionada or tipoRelacion. With a null idPersona, for
        // example, the entity gets a PersonaExpediente whose id is null.
        PersonaExpediente personaExpediente = new PersonaExpediente();
        CatalogoValor catalogoValor = new CatalogoValor();
        PersonaExpediente personaExpediente1 = new PersonaExpediente();

        // The ids are set on these local objects after they are attached, which relies on the
        // entity setters storing the very objects passed in.
        relacionExpediente.setPersona( personaExpediente );
        relacionExpediente.setTipoRelacion( catalogoValor );
        relacionExpediente.setPersonaRelacionada( personaExpediente1 );

        // For a DTO with idPersona 5, idPersonaRelacionada 9 and idTipoRelacion 2, the entity ends
        // with persona.id 5, personaRelacionada.id 9 and tipoRelacion.id 2. Every other field of
        // those three objects stays at the value a new instance has.
        personaExpediente1.setId(dto.getIdPersonaRelacionada());

        relacionExpediente.setIdExpediente( dto.getIdExpediente() );
        personaExpediente.setId( dto.getIdPersona() );
        catalogoValor.setId( dto.getIdTipoRelacion() );
        relacionExpediente.setCreated( dto.getCreated() );
        relacionExpediente.setUpdated( dto.getUpdated() );
        relacionExpediente.setCreatedBy( dto.getCreatedBy() );
        relacionExpediente.setUpdatedBy( dto.getUpdatedBy() );
        relacionExpediente.setActivo( dto.getActivo() );
        relacionExpediente.setId( dto.getId() );
        relacionExpediente.setEstatusJudicial( dto.getEstatusJudicial() );
        relacionExpediente.setSubEstatus( dto.getSubEstatus() );
        // Place relations are converted before offence relations, and each list is set only when
        // the nested mapper returns non-null.
        List<RelacionLugarExpediente> list2 = relacionLugarExpedienteMapperService.dtoListToEntityList(
                dto.getRelacionLugarExpediente()
        );
        if ( list2 != null ) {
            relacionExpediente.setRelacionLugarExpediente( list2 );
        }
        List<RelacionDelitoExpediente> list3 = relacionDelitoExpedienteMapperService.dtoListToEntityList(
                dto.getRelacionDelitoExpediente()
        );
        if ( list3 != null ) {
            relacionExpediente.setRelacionDelitoExpediente( list3 );
        }

        return relacionExpediente;
    }

    /**
     * Reads persona.id with a null check at each step, so a null relation, a null persona or a
     * null id all give null.
     */
    private Long personaId(RelacionExpediente relacionExpediente) {
        if ( relacionExpediente == null ) {
            return null;
        }
        PersonaExpediente persona = relacionExpediente.getPersona();
        if ( persona == null ) {
            return null;
        }
        Long id = persona.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-tolerant walk for tipoRelacion.id, feeding idTipoRelacion.
     */
    private Long tipoRelacionId(RelacionExpediente relacionExpediente) {
        if ( relacionExpediente == null ) {
            return null;
        }
        CatalogoValor tipoRelacion = relacionExpediente.getTipoRelacion();
        if ( tipoRelacion == null ) {
            return null;
        }
        Long id = tipoRelacion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Same null-tolerant walk for personaRelacionada.id, feeding idPersonaRelacionada.
     */
    private Long personaRelacionadaId(RelacionExpediente relacionExpediente) {
        if ( relacionExpediente == null ) {
            return null;
        }
        PersonaExpediente personaRelacionada = relacionExpediente.getPersonaRelacionada();
        if ( personaRelacionada == null ) {
            return null;
        }
        Long id = personaRelacionada.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
