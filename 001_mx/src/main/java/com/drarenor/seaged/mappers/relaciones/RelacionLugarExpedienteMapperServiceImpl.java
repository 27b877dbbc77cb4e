/*
 * Converts the places attached to a relation between entity and DTO. Going out, the linked
 * LugarExpediente appears both as its id, read by lugarExpedienteId, and as a nested DTO from the
 * injected LugarExpedienteMapperService; the linked RelacionExpedienteVictima appears only as its
 * id. Coming in, ids become newly built objects holding nothing but the id, through the private
 * Reference helpers. Lists are mapped element by element through the single-object methods, which
 * share only the injected mapper.
 */
package com.drarenor.seaged.mappers.relaciones;

import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of RelacionLugarExpedienteMapperService. The place of the case appears in
 * the DTO as an id and as a nested object (towards the entity a given id wins); the víctima record of
 * the relation only as its id (idRelLugarExpediente).
 */
@Component
public class RelacionLugarExpedienteMapperServiceImpl implements RelacionLugarExpedienteMapperService {

    /**
     * Set by Spring field injection; without it, entityToDto fails with a NullPointerException at
     * the nested place conversion.
     */
    @Autowired
    private LugarExpedienteMapperService lugarExpedienteMapperService;

    @Override
    public RelacionLugarExpedienteDTO entityToDto(RelacionLugarExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        RelacionLugarExpedienteDTO relacionLugarExpedienteDTO = new RelacionLugarExpedienteDTO();

        relacionLugarExpedienteDTO.setCreated( entity.getCreated() );
        relacionLugarExpedienteDTO.setUpdated( entity.getUpdated() );
        relacionLugarExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        relacionLugarExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionLugarExpedienteDTO.setId( entity.getId() );
        relacionLugarExpedienteDTO.setIdRelacionExpediente( entity.getIdRelacionExpediente() );
        // Both place fields are read from the same entity field: place id 4 yields
        // idLugarExpediente 4 and the full nested DTO, and no place yields a null id.
        relacionLugarExpedienteDTO.setIdLugarExpediente( lugarExpedienteId( entity.getLugarExpediente() ) );
        relacionLugarExpedienteDTO.setLugarExpediente( lugarExpedienteMapperService.entityToDto( entity.getLugarExpediente() ) );
        // Only the víctima record's idRelacionExpedienteVictimas leaves, under
        // idRelLugarExpediente, which dtoToEntity reads back for the reverse direction.
        relacionLugarExpedienteDTO.setIdRelLugarExpediente( relacionExpedienteVictimaId( entity.getRelacionExpedienteVictima() ) );
        relacionLugarExpedienteDTO.setActivo( entity.getActivo() );

        return relacionLugarExpedienteDTO;
    }

    @Override
    public RelacionLugarExpediente dtoToEntity(RelacionLugarExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RelacionLugarExpediente relacionLugarExpediente = new RelacionLugarExpediente();

        relacionLugarExpediente.setCreated( dto.getCreated() );
        relacionLugarExpediente.setUpdated( dto.getUpdated() );
        relacionLugarExpediente.setCreatedBy( dto.getCreatedBy() );
        relacionLugarExpediente.setUpdatedBy( dto.getUpdatedBy() );
        relacionLugarExpediente.setId( dto.getId() );
        relacionLugarExpediente.setIdRelacionExpediente( dto.getIdRelacionExpediente() );
        // A non-null idLugarExpediente wins over the nested DTO: id 4 with a nested DTO of id 6
        // gives a LugarExpediente holding only id 4. The nested DTO is converted only when the id
        // is null.
        relacionLugarExpediente.setLugarExpediente( dto.getIdLugarExpediente() != null
                ? lugarExpedienteReference( dto.getIdLugarExpediente() )
                : lugarExpedienteMapperService.dtoToEntity( dto.getLugarExpediente() ) );
        // A null id gives a null relation; otherwise the result is a RelacionExpedienteVictima
        // with only idRelacionExpedienteVictimas set.
        relacionLugarExpediente.setRelacionExpedienteVictima( relacionExpedienteVictimaReference( dto.getIdRelLugarExpediente() ) );
        relacionLugarExpediente.setActivo( dto.getActivo() );

        return relacionLugarExpediente;
    }

    @Override
    public List<RelacionLugarExpedienteDTO> entityListToDtoList(List<RelacionLugarExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RelacionLugarExpedienteDTO> list = new ArrayList<RelacionLugarExpedienteDTO>( entityList.size() );
        for ( RelacionLugarExpediente relacionLugarExpediente : entityList ) {
            list.add( entityToDto( relacionLugarExpediente ) );
        }

        return list;
    }

    @Override
    public List<RelacionLugarExpediente> dtoListToEntityList(List<RelacionLugarExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // One entry per DTO, in input order; a null DTO becomes a null entry since dtoToEntity
        // returns null for it.
        List<RelacionLugarExpediente> list = new ArrayList<RelacionLugarExpediente>( dtoList.size() );
        for ( RelacionLugarExpedienteDTO relacionLugarExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( relacionLugarExpedienteDTO ) );
        }

        return list;
    }

    private Long lugarExpedienteId(LugarExpediente lugarExpediente) {
        return lugarExpediente == null ? null : lugarExpediente.getId();
    }

    /**
     * A new LugarExpediente with only its id set; it is not looked up, so the id is not checked
     * here.
     */
    private LugarExpediente lugarExpedienteReference(Long id) {
        if ( id == null ) {
            return null;
        }
        LugarExpediente lugarExpediente = new LugarExpediente();
        lugarExpediente.setId( id );
        return lugarExpediente;
    }

    private Long relacionExpedienteVictimaId(RelacionExpedienteVictima relacionExpedienteVictima) {
        return relacionExpedienteVictima == null ? null : relacionExpedienteVictima.getIdRelacionExpedienteVictimas();
    }

    private RelacionExpedienteVictima relacionExpedienteVictimaReference(Long id) {
        if ( id == null ) {
            return null;
        }
        RelacionExpedienteVictima relacionExpedienteVictima = new RelacionExpedienteVictima();
        relacionExpedienteVictima.setIdRelacionExpedienteVictimas( id );
        return relacionExpedienteVictima;
    }
}
