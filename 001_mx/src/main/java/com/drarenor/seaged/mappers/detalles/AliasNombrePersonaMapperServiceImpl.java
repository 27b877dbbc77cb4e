/*
 * Spring bean converting name aliases between AliasNombrePersona and AliasNombrePersonaDTO,
 * including four audit fields, id, nombre, paterno, materno and activo. The list methods use the
 * single-object methods for each element, so null and order rules are shared.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.AliasNombrePersonaDTO;
import com.drarenor.seaged.entities.detalles.AliasNombrePersona;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of AliasNombrePersonaMapperService: copies the fields that AliasNombrePersonaDTO and AliasNombrePersona share,
 * one to one in both directions; a null input gives null.
 */
@Component
public class AliasNombrePersonaMapperServiceImpl implements AliasNombrePersonaMapperService {

    @Override
    public AliasNombrePersonaDTO entityToDto(AliasNombrePersona entity) {
        if ( entity == null ) {
            return null;
        }

        AliasNombrePersonaDTO aliasNombrePersonaDTO = new AliasNombrePersonaDTO();

        // The audit fields go across unchanged, so a DTO shows the same created and updated values
        // as the entity it came from.
        aliasNombrePersonaDTO.setCreated( entity.getCreated() );
        aliasNombrePersonaDTO.setUpdated( entity.getUpdated() );
        aliasNombrePersonaDTO.setCreatedBy( entity.getCreatedBy() );
        aliasNombrePersonaDTO.setUpdatedBy( entity.getUpdatedBy() );
        aliasNombrePersonaDTO.setId( entity.getId() );
        // nombre, paterno and materno are copied separately and never joined, so a missing part
        // stays null rather than being filled in.
        aliasNombrePersonaDTO.setNombre( entity.getNombre() );
        aliasNombrePersonaDTO.setPaterno( entity.getPaterno() );
        aliasNombrePersonaDTO.setMaterno( entity.getMaterno() );
        aliasNombrePersonaDTO.setActivo( entity.getActivo() );

        return aliasNombrePersonaDTO;
    }

    @Override
    public AliasNombrePersona dtoToEntity(AliasNombrePersonaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AliasNombrePersona aliasNombrePersona = new AliasNombrePersona();

        // Audit values are taken from the DTO as sent; this mapper sets no time or user of its
        // own, so anything that should stamp them has to do so outside it.
        aliasNombrePersona.setCreated( dto.getCreated() );
        aliasNombrePersona.setUpdated( dto.getUpdated() );
        aliasNombrePersona.setCreatedBy( dto.getCreatedBy() );
        aliasNombrePersona.setUpdatedBy( dto.getUpdatedBy() );
        // The id is copied as given: a DTO with id 7 yields an entity with id 7, and a DTO with a
        // null id yields an entity with a null id.
        aliasNombrePersona.setId( dto.getId() );
        aliasNombrePersona.setNombre( dto.getNombre() );
        aliasNombrePersona.setPaterno( dto.getPaterno() );
        aliasNombrePersona.setMaterno( dto.getMaterno() );
        aliasNombrePersona.setActivo( dto.getActivo() );

        return aliasNombrePersona;
    }

    @Override
    public List<AliasNombrePersonaDTO> entityListToDtoList(List<AliasNombrePersona> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Presized to the input and filled in order; a null element becomes a null DTO, and an
        // empty list gives an empty list.
        List<AliasNombrePersonaDTO> list = new ArrayList<AliasNombrePersonaDTO>( entityList.size() );
        for ( AliasNombrePersona aliasNombrePersona : entityList ) {
            list.add( entityToDto( aliasNombrePersona ) );
        }

        return list;
    }

    @Override
    public List<AliasNombrePersona> dtoListToEntityList(List<AliasNombrePersonaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Each DTO is converted through dtoToEntity, so every element gets its own new entity,
        // even when two DTOs are equal.
        List<AliasNombrePersona> list = new ArrayList<AliasNombrePersona>( dtoList.size() );
        for ( AliasNombrePersonaDTO aliasNombrePersonaDTO : dtoList ) {
            list.add( dtoToEntity( aliasNombrePersonaDTO ) );
        }

        return list;
    }
}
