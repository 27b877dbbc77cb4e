/*
 * Spring bean converting assignments between Asignacion and AsignacionDTO. Scalar and audit fields
 * are copied directly, and the owner and assigned roles go through the injected RolMapperService.
 * The case file crosses only as its id, through the two private helpers: expedienteId going out
 * and expedienteReference coming back.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.mappers.login.RolMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of AsignacionMapperService. The case file is carried in the DTO only as
 * its id (idExpediente): the entity gets a reference holding that id. Roles go through RolMapperService.
 */
@Component
public class AsignacionMapperServiceImpl implements AsignacionMapperService {

    /**
     * Filled by Spring field injection; an instance created with new would throw
     * NullPointerException when mapping any non-null assignment, because both roles pass through
     * this field.
     */
    @Autowired
    private RolMapperService rolMapperService;

    @Override
    public AsignacionDTO entityToDto(Asignacion entity) {
        if ( entity == null ) {
            return null;
        }

        AsignacionDTO asignacionDTO = new AsignacionDTO();

        asignacionDTO.setCreated( entity.getCreated() );
        asignacionDTO.setUpdated( entity.getUpdated() );
        asignacionDTO.setCreatedBy( entity.getCreatedBy() );
        asignacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        asignacionDTO.setId( entity.getId() );
        // expedienteId guards against a missing case file, so an assignment with no Expediente
        // gives a DTO whose idExpediente is null instead of throwing.
        asignacionDTO.setIdExpediente( expedienteId( entity.getExpediente() ) );
        asignacionDTO.setFechaAsignacion( entity.getFechaAsignacion() );
        asignacionDTO.setUsuarioPropietario( entity.getUsuarioPropietario() );
        // The owner role and the assigned role are each converted by a separate call; what a null
        // role becomes is up to RolMapperService.
        asignacionDTO.setRolPropietario( rolMapperService.entityToDto( entity.getRolPropietario() ) );
        // The assigned user is copied as is, like the owner user, with no lookup or conversion.
        asignacionDTO.setUsuarioAsignado( entity.getUsuarioAsignado() );
        asignacionDTO.setRolAsignado( rolMapperService.entityToDto( entity.getRolAsignado() ) );
        asignacionDTO.setVigente( entity.getVigente() );
        asignacionDTO.setActivo( entity.getActivo() );

        return asignacionDTO;
    }

    @Override
    public Asignacion dtoToEntity(AsignacionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Asignacion asignacion = new Asignacion();

        asignacion.setCreated( dto.getCreated() );
        asignacion.setUpdated( dto.getUpdated() );
        asignacion.setCreatedBy( dto.getCreatedBy() );
        asignacion.setUpdatedBy( dto.getUpdatedBy() );
        asignacion.setId( dto.getId() );
        // Only the id comes back. For idExpediente 42, the entity gets a new Expediente whose id
        // is 42 and whose other fields hold constructor defaults, so an entity-to-DTO-to-entity
        // round trip keeps only the case file's id.
        asignacion.setExpediente( expedienteReference( dto.getIdExpediente() ) );
        asignacion.setFechaAsignacion( dto.getFechaAsignacion() );
        asignacion.setUsuarioPropietario( dto.getUsuarioPropietario() );
        asignacion.setRolPropietario( rolMapperService.dtoToEntity( dto.getRolPropietario() ) );
        asignacion.setUsuarioAsignado( dto.getUsuarioAsignado() );
        asignacion.setRolAsignado( rolMapperService.dtoToEntity( dto.getRolAsignado() ) );
        // vigente and activo are copied separately, and neither is derived from the other.
        asignacion.setVigente( dto.getVigente() );
        asignacion.setActivo( dto.getActivo() );

        return asignacion;
    }

    @Override
    public List<AsignacionDTO> entityListToDtoList(List<Asignacion> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<AsignacionDTO> list = new ArrayList<AsignacionDTO>( entityList.size() );
        for ( Asignacion asignacion : entityList ) {
            list.add( entityToDto( asignacion ) );
        }

        return list;
    }

    @Override
    public List<Asignacion> dtoListToEntityList(List<AsignacionDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // A new list the size of the input, in the same order; each element passes through
        // dtoToEntity, so each gets its own Expediente object even when two share an id.
        List<Asignacion> list = new ArrayList<Asignacion>( dtoList.size() );
        for ( AsignacionDTO asignacionDTO : dtoList ) {
            list.add( dtoToEntity( asignacionDTO ) );
        }

        return list;
    }

    private Long expedienteId(Expediente expediente) {
        return expediente == null ? null : expediente.getId();
    }

    /**
     * Returning null for a null id keeps a DTO without a case file from producing an Expediente
     * with a null id.
     */
    private Expediente expedienteReference(Long id) {
        if ( id == null ) {
            return null;
        }
        // The Expediente is built in memory rather than looked up, so it carries the id alone.
        Expediente expediente = new Expediente();
        expediente.setId( id );
        return expediente;
    }
}
