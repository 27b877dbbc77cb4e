/*
 * Spring bean converting DiligenciaValor entities to DiligenciaValorDTO objects and back. It moves
 * the audit fields, the composite key, the three dato values and activo, and the list methods
 * apply the single-object methods element by element.
 */
package com.drarenor.seaged.mappers.configuraciones;

import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DiligenciaValorMapperService: copies the fields that DiligenciaValorDTO and DiligenciaValor share,
 * one to one in both directions; a null input gives null.
 * The composite key object is shared, not copied.
 */
@Component
public class DiligenciaValorMapperServiceImpl implements DiligenciaValorMapperService {

    @Override
    public DiligenciaValorDTO entityToDto(DiligenciaValor entity) {
        if ( entity == null ) {
            return null;
        }

        DiligenciaValorDTO diligenciaValorDTO = new DiligenciaValorDTO();

        // The four audit fields are copied as stored, the same way in both methods, so a round
        // trip keeps them.
        diligenciaValorDTO.setCreated( entity.getCreated() );
        diligenciaValorDTO.setUpdated( entity.getUpdated() );
        diligenciaValorDTO.setCreatedBy( entity.getCreatedBy() );
        diligenciaValorDTO.setUpdatedBy( entity.getUpdatedBy() );
        diligenciaValorDTO.setDiligenciaValorPk( entity.getDiligenciaValorPk() );
        // All three dato fields are copied whether or not they are set; the mapper does not pick
        // one, so a null field stays null on the other side.
        diligenciaValorDTO.setDatoC( entity.getDatoC() );
        diligenciaValorDTO.setDatoN( entity.getDatoN() );
        diligenciaValorDTO.setDatoF( entity.getDatoF() );
        diligenciaValorDTO.setActivo( entity.getActivo() );

        return diligenciaValorDTO;
    }

    @Override
    public DiligenciaValor dtoToEntity(DiligenciaValorDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DiligenciaValor diligenciaValor = new DiligenciaValor();

        // The audit fields come straight from the DTO, so whatever the caller put there lands on
        // the entity; nothing here stamps a time or a user.
        diligenciaValor.setCreated( dto.getCreated() );
        diligenciaValor.setUpdated( dto.getUpdated() );
        diligenciaValor.setCreatedBy( dto.getCreatedBy() );
        diligenciaValor.setUpdatedBy( dto.getUpdatedBy() );
        // The entity gets the same key the DTO carried, and a DTO with a null key gives an entity
        // with no key.
        diligenciaValor.setDiligenciaValorPk( dto.getDiligenciaValorPk() );
        diligenciaValor.setDatoC( dto.getDatoC() );
        diligenciaValor.setDatoN( dto.getDatoN() );
        diligenciaValor.setDatoF( dto.getDatoF() );
        diligenciaValor.setActivo( dto.getActivo() );

        return diligenciaValor;
    }

    @Override
    public List<DiligenciaValorDTO> entityListToDtoList(List<DiligenciaValor> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // A list of three values gives three DTOs in the same order, a null element maps to null,
        // and an empty list maps to an empty list.
        List<DiligenciaValorDTO> list = new ArrayList<DiligenciaValorDTO>( entityList.size() );
        for ( DiligenciaValor diligenciaValor : entityList ) {
            list.add( entityToDto( diligenciaValor ) );
        }

        return list;
    }

    @Override
    public List<DiligenciaValor> dtoListToEntityList(List<DiligenciaValorDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Each DTO becomes a separate new entity through dtoToEntity, so the result never holds
        // the DTOs themselves.
        List<DiligenciaValor> list = new ArrayList<DiligenciaValor>( dtoList.size() );
        for ( DiligenciaValorDTO diligenciaValorDTO : dtoList ) {
            list.add( dtoToEntity( diligenciaValorDTO ) );
        }

        return list;
    }
}
