/*
 * Converts DiligenciaRelacion entities to DiligenciaRelacionDTO objects and back by copying eight
 * same-named fields: the four audit fields, id, idDiligencia, idRelacion and idRelacionPadre. The
 * list variants loop over the input and call the single-object methods. A null list therefore
 * yields null, and a null element yields a null entry.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;

import org.springframework.stereotype.Component;

/**
 * Spring bean for DiligenciaRelacionMapperService.
 */
@Component
public  class DiligenciaRelacionMapperServiceImpl implements DiligenciaRelacionMapperService {

    @Override
    public DiligenciaRelacionDTO entityToDto(DiligenciaRelacion entity) {

        // Returns null for null input, so callers that chain on the result must check it first.
        if ( entity == null ) {
            return null;
        }

        DiligenciaRelacionDTO diligenciaRelacionDTO = new DiligenciaRelacionDTO();

        diligenciaRelacionDTO.setCreated( entity.getCreated() );
        diligenciaRelacionDTO.setUpdated( entity.getUpdated() );
        diligenciaRelacionDTO.setCreatedBy( entity.getCreatedBy() );
        diligenciaRelacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        diligenciaRelacionDTO.setId( entity.getId() );
        diligenciaRelacionDTO.setIdDiligencia( entity.getIdDiligencia() );
        diligenciaRelacionDTO.setIdRelacion( entity.getIdRelacion() );
        // idRelacionPadre is copied as is next to idRelacion; nothing here checks that the two
        // differ or that the parent exists.
        diligenciaRelacionDTO.setIdRelacionPadre( entity.getIdRelacionPadre() );

        return diligenciaRelacionDTO;
    }

    @Override
    public DiligenciaRelacion dtoToEntity(DiligenciaRelacionDTO dto) {

        if ( dto == null ) {
            return null;
        }

        DiligenciaRelacion diligenciaRelacion = new DiligenciaRelacion();

        diligenciaRelacion.setCreated( dto.getCreated() );
        diligenciaRelacion.setUpdated( dto.getUpdated() );
        diligenciaRelacion.setCreatedBy( dto.getCreatedBy() );
        diligenciaRelacion.setUpdatedBy( dto.getUpdatedBy() );
        diligenciaRelacion.setId( dto.getId() );
        diligenciaRelacion.setIdDiligencia( dto.getIdDiligencia() );
        diligenciaRelacion.setIdRelacion( dto.getIdRelacion() );
        diligenciaRelacion.setIdRelacionPadre( dto.getIdRelacionPadre() );

        return diligenciaRelacion;
    }

    @Override
    public List<DiligenciaRelacionDTO> entityListToDtoList(List<DiligenciaRelacion> entity) {

        // Builds a new ArrayList even for an empty input, so the result is never the same list
        // object as the argument.
        if ( entity == null ) {
            return null;
        }

        List<DiligenciaRelacionDTO> list = new ArrayList<DiligenciaRelacionDTO>();
        for ( DiligenciaRelacion diligenciaRelacion : entity ) {
            list.add( entityToDto( diligenciaRelacion ) );
        }

        return list;
    }

    @Override
    public List<DiligenciaRelacion> dtoListToEntityList(List<DiligenciaRelacionDTO> dto) {

        // Mirror of entityListToDtoList, converting each element through dtoToEntity in order.
        if ( dto == null ) {
            return null;
        }

        List<DiligenciaRelacion> list = new ArrayList<DiligenciaRelacion>();
        for ( DiligenciaRelacionDTO diligenciaRelacionDTO : dto ) {
            list.add( dtoToEntity( diligenciaRelacionDTO ) );
        }

        return list;
    }
}
