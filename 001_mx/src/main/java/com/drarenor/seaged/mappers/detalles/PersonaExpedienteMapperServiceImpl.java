/*
 * Maps a person of a case between entity and DTO, copying the plain fields one to one and handing
 * each related part to its own mapper: catalogue values, addresses, aliases and the physical
 * description. The four injected mappers are the only state, and the list methods loop over the
 * single-object methods. RelacionExpedienteMapperServiceImpl calls entityToDto and dtoToEntity for
 * both people of a relation. Towards the DTO each catalogue value is written twice, as its id and
 * as a converted object, and dtoToEntity reads them back with the id taking precedence.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.AliasNombrePersonaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.AliasNombrePersona;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of PersonaExpedienteMapperService. Catalogue values appear in the DTO
 * both as ids and as nested objects: towards the entity a given id wins and becomes a reference holding
 * it, otherwise the nested object is converted. Addresses, aliases and the physical description go
 * through their own mappers.
 */
@Component
public class PersonaExpedienteMapperServiceImpl implements PersonaExpedienteMapperService {

    /**
     * Injected by Spring; the mapping methods call these mappers without null checks for any
     * non-null input, so an instance built with new fails on its first real call.
     */
    @Autowired
    private AliasNombrePersonaMapperService aliasNombrePersonaMapperService;

    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Autowired
    private LugarExpedienteMapperService lugarExpedienteMapperService;

    @Autowired
    private MediaFiliacionMapperService mediaFiliacionMapperService;

    @Override
    public PersonaExpedienteDTO entityToDto(PersonaExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        PersonaExpedienteDTO personaExpedienteDTO = new PersonaExpedienteDTO();

        personaExpedienteDTO.setCreated( entity.getCreated() );
        personaExpedienteDTO.setUpdated( entity.getUpdated() );
        personaExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        personaExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        personaExpedienteDTO.setId( entity.getId() );
        personaExpedienteDTO.setIdExpediente( entity.getIdExpediente() );
        personaExpedienteDTO.setTipoPersona( entity.getTipoPersona() );
        personaExpedienteDTO.setNombre( entity.getNombre() );
        personaExpedienteDTO.setPaterno( entity.getPaterno() );
        personaExpedienteDTO.setMaterno( entity.getMaterno() );
        personaExpedienteDTO.setRazonSocial( entity.getRazonSocial() );
        personaExpedienteDTO.setCurp( entity.getCurp() );
        personaExpedienteDTO.setRfc( entity.getRfc() );
        personaExpedienteDTO.setEdad( entity.getEdad() );
        personaExpedienteDTO.setFechaNacimiento( entity.getFechaNacimiento() );
        // catalogoValorId gives null for an absent value instead of throwing, so a person with no
        // sex recorded yields idSexo null; the same id-plus-object pair follows for marital
        // status, occupation and participant type.
        personaExpedienteDTO.setIdSexo( catalogoValorId( entity.getSexo() ) );
        personaExpedienteDTO.setSexo( catalogoValorMapperService.entityToDto( entity.getSexo() ) );
        personaExpedienteDTO.setIdEstadoCivil( catalogoValorId( entity.getEstadoCivil() ) );
        personaExpedienteDTO.setEstadoCivil( catalogoValorMapperService.entityToDto( entity.getEstadoCivil() ) );
        personaExpedienteDTO.setIdOcupacion( catalogoValorId( entity.getOcupacion() ) );
        personaExpedienteDTO.setOcupacion( catalogoValorMapperService.entityToDto( entity.getOcupacion() ) );
        personaExpedienteDTO.setIdTipoInterviniente( catalogoValorId( entity.getTipoInterviniente() ) );
        personaExpedienteDTO.setTipoInterviniente( catalogoValorMapperService.entityToDto( entity.getTipoInterviniente() ) );
        personaExpedienteDTO.setDetenido( entity.getDetenido() );
        // The address list is set only when its mapper returns a list; on null the setter is
        // skipped and the DTO keeps its constructor's value. The alias list below follows the same
        // rule.
        List<LugarExpedienteDTO> lugarExpedienteDTOs = lugarExpedienteMapperService.entityListToDtoList( entity.getLugarExpediente() );
        if ( lugarExpedienteDTOs != null ) {
            personaExpedienteDTO.setLugarExpediente( lugarExpedienteDTOs );
        }
        List<AliasNombrePersonaDTO> aliasNombrePersonaDTOs = aliasNombrePersonaMapperService.entityListToDtoList( entity.getAliasNombrePersona() );
        if ( aliasNombrePersonaDTOs != null ) {
            personaExpedienteDTO.setAliasNombrePersona( aliasNombrePersonaDTOs );
        }
        // MediaFiliacionMapperServiceImpl returns null for a null description, so a person without
        // one gets mediaFiliacion null.
        personaExpedienteDTO.setMediaFiliacion( mediaFiliacionMapperService.entityToDto( entity.getMediaFiliacion() ) );
        personaExpedienteDTO.setActivo( entity.getActivo() );

        return personaExpedienteDTO;
    }

    @Override
    public PersonaExpediente dtoToEntity(PersonaExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        PersonaExpediente personaExpediente = new PersonaExpediente();

        personaExpediente.setCreated( dto.getCreated() );
        personaExpediente.setUpdated( dto.getUpdated() );
        personaExpediente.setCreatedBy( dto.getCreatedBy() );
        personaExpediente.setUpdatedBy( dto.getUpdatedBy() );
        personaExpediente.setId( dto.getId() );
        personaExpediente.setIdExpediente( dto.getIdExpediente() );
        personaExpediente.setTipoPersona( dto.getTipoPersona() );
        personaExpediente.setNombre( dto.getNombre() );
        personaExpediente.setPaterno( dto.getPaterno() );
        personaExpediente.setMaterno( dto.getMaterno() );
        personaExpediente.setRazonSocial( dto.getRazonSocial() );
        personaExpediente.setCurp( dto.getCurp() );
        personaExpediente.setRfc( dto.getRfc() );
        personaExpediente.setEdad( dto.getEdad() );
        personaExpediente.setFechaNacimiento( dto.getFechaNacimiento() );
        // A non-null id wins over the nested object: with idSexo 2 and a sexo DTO whose id is 7,
        // the entity gets a new CatalogoValor holding only id 2 and the nested DTO is not read.
        // The nested DTO is converted only when idSexo is null. A DTO produced by entityToDto
        // carries both, so on a round trip it takes the id path whenever the catalogue value had
        // an id.
        personaExpediente.setSexo( dto.getIdSexo() != null
                ? catalogoValorReference( dto.getIdSexo() )
                : catalogoValorMapperService.dtoToEntity( dto.getSexo() ) );
        // Marital status, occupation and participant type follow the same id-first rule: the id
        // branch builds a bare reference, the other converts the nested DTO.
        personaExpediente.setEstadoCivil( dto.getIdEstadoCivil() != null
                ? catalogoValorReference( dto.getIdEstadoCivil() )
                : catalogoValorMapperService.dtoToEntity( dto.getEstadoCivil() ) );
        personaExpediente.setOcupacion( dto.getIdOcupacion() != null
                ? catalogoValorReference( dto.getIdOcupacion() )
                : catalogoValorMapperService.dtoToEntity( dto.getOcupacion() ) );
        personaExpediente.setTipoInterviniente( dto.getIdTipoInterviniente() != null
                ? catalogoValorReference( dto.getIdTipoInterviniente() )
                : catalogoValorMapperService.dtoToEntity( dto.getTipoInterviniente() ) );
        personaExpediente.setDetenido( dto.getDetenido() );
        // As in entityToDto, a null list from the address or alias mapper leaves the entity's own
        // value untouched instead of setting null.
        List<LugarExpediente> lugarExpedienteList = lugarExpedienteMapperService.dtoListToEntityList( dto.getLugarExpediente() );
        if ( lugarExpedienteList != null ) {
            personaExpediente.setLugarExpediente( lugarExpedienteList );
        }
        List<AliasNombrePersona> aliasNombrePersonaList = aliasNombrePersonaMapperService.dtoListToEntityList( dto.getAliasNombrePersona() );
        if ( aliasNombrePersonaList != null ) {
            personaExpediente.setAliasNombrePersona( aliasNombrePersonaList );
        }
        personaExpediente.setMediaFiliacion( mediaFiliacionMapperService.dtoToEntity( dto.getMediaFiliacion() ) );
        personaExpediente.setActivo( dto.getActivo() );

        return personaExpediente;
    }

    @Override
    public List<PersonaExpedienteDTO> entityListToDtoList(List<PersonaExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Each element goes through entityToDto with all its nested mappers, so order and length
        // are kept and a null element becomes null; the loop below does the same towards the
        // entity.
        List<PersonaExpedienteDTO> list = new ArrayList<PersonaExpedienteDTO>( entityList.size() );
        for ( PersonaExpediente personaExpediente : entityList ) {
            list.add( entityToDto( personaExpediente ) );
        }

        return list;
    }

    @Override
    public List<PersonaExpediente> dtoListToEntityList(List<PersonaExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<PersonaExpediente> list = new ArrayList<PersonaExpediente>( dtoList.size() );
        for ( PersonaExpedienteDTO personaExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( personaExpedienteDTO ) );
        }

        return list;
    }

    /**
     * Reads the id of a catalogue value, tolerating null so entityToDto can call it on optional
     * fields.
     */
    private Long catalogoValorId(CatalogoValor catalogoValor) {
        return catalogoValor == null ? null : catalogoValor.getId();
    }

    /**
     * Builds a new CatalogoValor whose only set field is the id, linking a catalogue value by id
     * without its other data; returns null for a null id, though dtoToEntity only calls it with a
     * non-null one.
     */
    private CatalogoValor catalogoValorReference(Long id) {
        if ( id == null ) {
            return null;
        }
        CatalogoValor catalogoValor = new CatalogoValor();
        catalogoValor.setId( id );
        return catalogoValor;
    }
}
