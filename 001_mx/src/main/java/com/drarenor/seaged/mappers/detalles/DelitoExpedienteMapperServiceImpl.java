/*
 * Copies the audit fields, ids and flags of an offence-in-case record one field at a time between
 * the entity and the DTO. In both directions the nested catalogue offence is handed to the
 * injected DelitoMapperService. The single-object methods return null for null input. The list
 * methods build a new list by calling those methods once per element, so both directions share one
 * field set.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.catalogos.DelitoMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DelitoExpedienteMapperService; the catalogue offence goes through
 * DelitoMapperService.
 */
@Component
public class DelitoExpedienteMapperServiceImpl implements DelitoExpedienteMapperService {

    /**
     * Spring field injection supplies this mapper. Both directions call it for the nested offence,
     * so an instance built outside the container has a null field here and fails with a
     * NullPointerException on the first conversion.
     */
    @Autowired
    private DelitoMapperService delitoMapperService;

    @Override
    public DelitoExpedienteDTO entityToDto(DelitoExpediente entity) {
        // Null in gives null out, which lets the list methods pass absent records through as null
        // entries.
        if ( entity == null ) {
            return null;
        }

        DelitoExpedienteDTO delitoExpedienteDTO = new DelitoExpedienteDTO();

        delitoExpedienteDTO.setCreated( entity.getCreated() );
        delitoExpedienteDTO.setUpdated( entity.getUpdated() );
        delitoExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        delitoExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        delitoExpedienteDTO.setId( entity.getId() );
        delitoExpedienteDTO.setIdExpediente( entity.getIdExpediente() );
        // The case is carried only as the plain idExpediente value, while the offence becomes a
        // full nested DTO.
        delitoExpedienteDTO.setDelito( delitoMapperService.entityToDto( entity.getDelito() ) );
        delitoExpedienteDTO.setPrincipal( entity.getPrincipal() );
        delitoExpedienteDTO.setActivo( entity.getActivo() );

        return delitoExpedienteDTO;
    }

    @Override
    public DelitoExpediente dtoToEntity(DelitoExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DelitoExpediente delitoExpediente = new DelitoExpediente();

        delitoExpediente.setCreated( dto.getCreated() );
        delitoExpediente.setUpdated( dto.getUpdated() );
        delitoExpediente.setCreatedBy( dto.getCreatedBy() );
        delitoExpediente.setUpdatedBy( dto.getUpdatedBy() );
        delitoExpediente.setId( dto.getId() );
        delitoExpediente.setIdExpediente( dto.getIdExpediente() );
        // The offence DTO is turned back into a new entity object by the catalogue mapper, not
        // looked up.
        delitoExpediente.setDelito( delitoMapperService.dtoToEntity( dto.getDelito() ) );
        delitoExpediente.setPrincipal( dto.getPrincipal() );
        delitoExpediente.setActivo( dto.getActivo() );

        return delitoExpediente;
    }

    @Override
    public List<DelitoExpedienteDTO> entityListToDtoList(List<DelitoExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The new list is sized to the input and keeps its order. An empty input gives an empty
        // list, and a null element becomes a null entry because entityToDto returns null for it.
        List<DelitoExpedienteDTO> list = new ArrayList<DelitoExpedienteDTO>( entityList.size() );
        for ( DelitoExpediente delitoExpediente : entityList ) {
            list.add( entityToDto( delitoExpediente ) );
        }

        return list;
    }

    @Override
    public List<DelitoExpediente> dtoListToEntityList(List<DelitoExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This mirrors the entity list conversion: same size and order, null elements stay null,
        // and a null list returns null rather than an empty list.
        List<DelitoExpediente> list = new ArrayList<DelitoExpediente>( dtoList.size() );
        for ( DelitoExpedienteDTO delitoExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( delitoExpedienteDTO ) );
        }

        return list;
    }
}
