/*
 * Converts the offences attached to a relation between entity and DTO. Towards the DTO, the linked
 * DelitoExpediente is given twice: as its id through delitoExpedienteId and as a full nested DTO
 * through the injected DelitoExpedienteMapperService. The linked RelacionExpedienteVictima is
 * reduced to its id. Towards the entity, those ids become new objects that hold only the id, built
 * by the private Reference helpers. The list methods map element by element through the
 * single-object methods, and the injected mapper is the only shared state.
 */
package com.drarenor.seaged.mappers.relaciones;

import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of RelacionDelitoExpedienteMapperService. The offence of the case appears
 * in the DTO as an id and as a nested object (towards the entity a given id wins); the víctima record
 * of the relation only as its id (idRelDelitoExpediente).
 */
@Component
public class RelacionDelitoExpedienteMapperServiceImpl implements RelacionDelitoExpedienteMapperService {

    /**
     * Filled by Spring field injection; an instance created with new outside the container leaves
     * it null, and entityToDto then throws a NullPointerException at the nested conversion.
     */
    @Autowired
    private DelitoExpedienteMapperService delitoExpedienteMapperService;

    @Override
    public RelacionDelitoExpedienteDTO entityToDto(RelacionDelitoExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        RelacionDelitoExpedienteDTO relacionDelitoExpedienteDTO = new RelacionDelitoExpedienteDTO();

        relacionDelitoExpedienteDTO.setCreated( entity.getCreated() );
        relacionDelitoExpedienteDTO.setUpdated( entity.getUpdated() );
        relacionDelitoExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        relacionDelitoExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionDelitoExpedienteDTO.setId( entity.getId() );
        relacionDelitoExpedienteDTO.setIdRelacionExpediente( entity.getIdRelacionExpediente() );
        // Both offence fields come from the same entity field: offence id 7 gives
        // idDelitoExpediente 7 plus its full nested DTO, and a missing offence gives a null id.
        relacionDelitoExpedienteDTO.setIdDelitoExpediente( delitoExpedienteId( entity.getDelitoExpediente() ) );
        relacionDelitoExpedienteDTO.setDelitoExpediente( delitoExpedienteMapperService.entityToDto( entity.getDelitoExpediente() ) );
        // The víctima record leaves only as its idRelacionExpedienteVictimas, stored in
        // idRelDelitoExpediente, the same DTO field that dtoToEntity reads back.
        relacionDelitoExpedienteDTO.setIdRelDelitoExpediente( relacionExpedienteVictimaId( entity.getRelacionExpedienteVictima() ) );
        relacionDelitoExpedienteDTO.setActivo( entity.getActivo() );

        return relacionDelitoExpedienteDTO;
    }

    @Override
    public RelacionDelitoExpediente dtoToEntity(RelacionDelitoExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RelacionDelitoExpediente relacionDelitoExpediente = new RelacionDelitoExpediente();

        relacionDelitoExpediente.setCreated( dto.getCreated() );
        relacionDelitoExpediente.setUpdated( dto.getUpdated() );
        relacionDelitoExpediente.setCreatedBy( dto.getCreatedBy() );
        relacionDelitoExpediente.setUpdatedBy( dto.getUpdatedBy() );
        relacionDelitoExpediente.setId( dto.getId() );
        relacionDelitoExpediente.setIdRelacionExpediente( dto.getIdRelacionExpediente() );
        // The id takes precedence: with idDelitoExpediente 7 and a nested DTO of id 9, the entity
        // gets a DelitoExpediente with id 7 and no other data, and the nested DTO is ignored. Only
        // a null id lets the nested DTO be converted.
        relacionDelitoExpediente.setDelitoExpediente( dto.getIdDelitoExpediente() != null
                ? delitoExpedienteReference( dto.getIdDelitoExpediente() )
                : delitoExpedienteMapperService.dtoToEntity( dto.getDelitoExpediente() ) );
        // A null idRelDelitoExpediente leaves the relation null; any other value gives a bare
        // RelacionExpedienteVictima holding just that id.
        relacionDelitoExpediente.setRelacionExpedienteVictima( relacionExpedienteVictimaReference( dto.getIdRelDelitoExpediente() ) );
        relacionDelitoExpediente.setActivo( dto.getActivo() );

        return relacionDelitoExpediente;
    }

    @Override
    public List<RelacionDelitoExpedienteDTO> entityListToDtoList(List<RelacionDelitoExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RelacionDelitoExpedienteDTO> list = new ArrayList<RelacionDelitoExpedienteDTO>( entityList.size() );
        for ( RelacionDelitoExpediente relacionDelitoExpediente : entityList ) {
            list.add( entityToDto( relacionDelitoExpediente ) );
        }

        return list;
    }

    @Override
    public List<RelacionDelitoExpediente> dtoListToEntityList(List<RelacionDelitoExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<RelacionDelitoExpediente> list = new ArrayList<RelacionDelitoExpediente>( dtoList.size() );
        for ( RelacionDelitoExpedienteDTO relacionDelitoExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( relacionDelitoExpedienteDTO ) );
        }

        return list;
    }

    private Long delitoExpedienteId(DelitoExpediente delitoExpediente) {
        return delitoExpediente == null ? null : delitoExpediente.getId();
    }

    /**
     * Builds a new DelitoExpediente with only its id set; no lookup happens, so nothing here
     * checks that the id exists.
     */
    private DelitoExpediente delitoExpedienteReference(Long id) {
        if ( id == null ) {
            return null;
        }
        DelitoExpediente delitoExpediente = new DelitoExpediente();
        delitoExpediente.setId( id );
        return delitoExpediente;
    }

    private Long relacionExpedienteVictimaId(RelacionExpedienteVictima relacionExpedienteVictima) {
        return relacionExpedienteVictima == null ? null : relacionExpedienteVictima.getIdRelacionExpedienteVictimas();
    }

    /**
     * Same pattern for the víctima record, setting idRelacionExpedienteVictimas rather than an id
     * field.
     */
    private RelacionExpedienteVictima relacionExpedienteVictimaReference(Long id) {
        if ( id == null ) {
            return null;
        }
        RelacionExpedienteVictima relacionExpedienteVictima = new RelacionExpedienteVictima();
        relacionExpedienteVictima.setIdRelacionExpedienteVictimas( id );
        return relacionExpedienteVictima;
    }
}
