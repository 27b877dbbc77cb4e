/*
 * Maps SalaAudiencia entities to SalaAudienciaDTO and back by copying the same eight flat fields
 * in each direction: the four audit fields, activo, idSala, numeroSala and descripcion. No nested
 * mappers are involved, so one conversion and its reverse carry these eight values across
 * unchanged. The list methods reuse the single-item conversions element by element.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.SalaAudiencia;

import org.springframework.stereotype.Component;

@Component
public class SalaAudienciaMapperServiceImpl implements SalaAudienciaMapperService{

    @Override
    public SalaAudienciaDTO entityToDto(SalaAudiencia entity) {
        // Null input maps to null, and the list methods pass this on as null entries.
        if ( entity == null ) {
            return null;
        }

        SalaAudienciaDTO salaAudienciaDTO = new SalaAudienciaDTO();

        salaAudienciaDTO.setCreated( entity.getCreated() );
        salaAudienciaDTO.setUpdated( entity.getUpdated() );
        salaAudienciaDTO.setCreatedBy( entity.getCreatedBy() );
        salaAudienciaDTO.setUpdatedBy( entity.getUpdatedBy() );
        salaAudienciaDTO.setActivo( entity.getActivo() );
        salaAudienciaDTO.setIdSala( entity.getIdSala() );
        salaAudienciaDTO.setNumeroSala( entity.getNumeroSala() );
        salaAudienciaDTO.setDescripcion( entity.getDescripcion() );

        return salaAudienciaDTO;
    }

    /**
     * Builds a new SalaAudiencia on every call rather than updating an existing instance, and any
     * null DTO field is copied as null.
     */
    @Override
    public SalaAudiencia dtoToEntity(SalaAudienciaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        SalaAudiencia salaAudiencia = new SalaAudiencia();

        salaAudiencia.setCreated( dto.getCreated() );
        salaAudiencia.setUpdated( dto.getUpdated() );
        salaAudiencia.setCreatedBy( dto.getCreatedBy() );
        salaAudiencia.setUpdatedBy( dto.getUpdatedBy() );
        salaAudiencia.setActivo( dto.getActivo() );
        salaAudiencia.setIdSala( dto.getIdSala() );
        salaAudiencia.setNumeroSala( dto.getNumeroSala() );
        salaAudiencia.setDescripcion( dto.getDescripcion() );

        return salaAudiencia;
    }

    /**
     * A null list gives null and an empty list a new empty list; size and order are kept.
     */
    @Override
    public List<SalaAudienciaDTO> entityListToDtoList(List<SalaAudiencia> entity) {
        if ( entity == null ) {
            return null;
        }

        List<SalaAudienciaDTO> list = new ArrayList<SalaAudienciaDTO>();
        for ( SalaAudiencia people : entity ) {
            list.add( entityToDto( people ) );
        }

        return list;
    }

    /**
     * Same contract as entityListToDtoList, using dtoToEntity on each element.
     */
    @Override
    public List<SalaAudiencia> dtoListToEntityList(List<SalaAudienciaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<SalaAudiencia> list = new ArrayList<SalaAudiencia>();
        for ( SalaAudienciaDTO salaAudienciaDTO : dto ) {
            list.add( dtoToEntity( salaAudienciaDTO ) );
        }

        return list;
    }
}
