/*
 * Converts case files between entity and DTO. Title, description, internal and external folios,
 * ECM path, attention date and time, status, transfer status and active flag are copied directly.
 * The assignment and people collections are converted as whole lists by the injected
 * AsignacionMapperService and PersonaExpedienteMapperService. Each list is set on the target only
 * when the converted list is non-null. Other mappers here, such as the diligencia and document
 * mappers, call this class for their nested case file, so its collections travel with them.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of ExpedienteMapperService: the case file fields and its assignments and
 * people, through AsignacionMapperService and PersonaExpedienteMapperService. A null list from those
 * mappers leaves the target's own list in place.
 */
@Component
public class ExpedienteMapperServiceImpl implements ExpedienteMapperService {

    /**
     * Spring injects these two mappers. Both directions call their list methods, so each case file
     * conversion also converts every assignment and every person in it.
     */
    @Autowired
    private AsignacionMapperService asignacionMapperService;

    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    @Override
    public ExpedienteDTO entityToDto(Expediente entity) {
        if ( entity == null ) {
            return null;
        }

        ExpedienteDTO expedienteDTO = new ExpedienteDTO();

        expedienteDTO.setCreated( entity.getCreated() );
        expedienteDTO.setUpdated( entity.getUpdated() );
        expedienteDTO.setCreatedBy( entity.getCreatedBy() );
        expedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        expedienteDTO.setId( entity.getId() );
        expedienteDTO.setTitulo( entity.getTitulo() );
        expedienteDTO.setDescripcion( entity.getDescripcion() );
        expedienteDTO.setFolioInterno( entity.getFolioInterno() );
        expedienteDTO.setFolioExterno( entity.getFolioExterno() );
        expedienteDTO.setPathEcm( entity.getPathEcm() );
        expedienteDTO.setFechaAtencion( entity.getFechaAtencion() );
        expedienteDTO.setHoraAtencion( entity.getHoraAtencion() );
        expedienteDTO.setEstatus( entity.getEstatus() );
        expedienteDTO.setEstatus_transferir( entity.getEstatus_transferir() );
        // The DTO's list is replaced only when the converted one is non-null. An entity whose
        // assignment list is null leaves the new DTO's field at whatever value it starts with
        // instead of setting null.
        List<AsignacionDTO> asignacionDTOs = asignacionMapperService.entityListToDtoList( entity.getAsignacion() );
        if ( asignacionDTOs != null ) {
            expedienteDTO.setAsignacion( asignacionDTOs );
        }
        // The same guard applies to the people list, independently of the assignment list.
        List<PersonaExpedienteDTO> personasExpedienteDTOs = personaExpedienteMapperService.entityListToDtoList( entity.getPersonasExpediente() );
        if ( personasExpedienteDTOs != null ) {
            expedienteDTO.setPersonasExpediente( personasExpedienteDTOs );
        }
        expedienteDTO.setActivo( entity.getActivo() );

        return expedienteDTO;
    }

    @Override
    public Expediente dtoToEntity(ExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Expediente expediente = new Expediente();

        expediente.setCreated( dto.getCreated() );
        expediente.setUpdated( dto.getUpdated() );
        expediente.setCreatedBy( dto.getCreatedBy() );
        expediente.setUpdatedBy( dto.getUpdatedBy() );
        expediente.setId( dto.getId() );
        expediente.setTitulo( dto.getTitulo() );
        expediente.setDescripcion( dto.getDescripcion() );
        expediente.setFolioInterno( dto.getFolioInterno() );
        expediente.setFolioExterno( dto.getFolioExterno() );
        expediente.setPathEcm( dto.getPathEcm() );
        expediente.setFechaAtencion( dto.getFechaAtencion() );
        expediente.setHoraAtencion( dto.getHoraAtencion() );
        expediente.setEstatus( dto.getEstatus() );
        expediente.setEstatus_transferir( dto.getEstatus_transferir() );
        // Towards the entity, the guard keeps the new Expediente's starting assignment value when
        // the DTO's list converts to null.
        List<Asignacion> asignacionList = asignacionMapperService.dtoListToEntityList( dto.getAsignacion() );
        if ( asignacionList != null ) {
            expediente.setAsignacion( asignacionList );
        }
        // The people list follows the same rule, checked separately.
        List<PersonaExpediente> personasExpedienteList = personaExpedienteMapperService.dtoListToEntityList( dto.getPersonasExpediente() );
        if ( personasExpedienteList != null ) {
            expediente.setPersonasExpediente( personasExpedienteList );
        }
        expediente.setActivo( dto.getActivo() );

        return expediente;
    }

    @Override
    public List<ExpedienteDTO> entityListToDtoList(List<Expediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Each case file is converted with both nested collections, so a list of N case files
        // makes N calls to each list mapper.
        List<ExpedienteDTO> list = new ArrayList<ExpedienteDTO>( entityList.size() );
        for ( Expediente expediente : entityList ) {
            list.add( entityToDto( expediente ) );
        }

        return list;
    }

    @Override
    public List<Expediente> dtoListToEntityList(List<ExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This is the reverse of the entity list conversion. It keeps order, null elements give
        // null entries, and a null list returns null.
        List<Expediente> list = new ArrayList<Expediente>( dtoList.size() );
        for ( ExpedienteDTO expedienteDTO : dtoList ) {
            list.add( dtoToEntity( expedienteDTO ) );
        }

        return list;
    }
}
