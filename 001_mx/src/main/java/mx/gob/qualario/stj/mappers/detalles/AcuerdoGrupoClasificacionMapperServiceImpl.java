/*
 * Implements the classification-group mapper as a Spring component by copying fields one to one
 * between entity and DTO. The single-object methods copy the audit fields (created, updated, their
 * authors and activo) plus id and nombre. The list methods loop over their input and hand each
 * element to those single-object methods, so both directions stay in step. No other beans are
 * injected and no state is kept between calls.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.AcuerdoGrupoClasificacionDTO;
import mx.gob.qualario.stj.entities.AcuerdoGrupoClasificacion;

import org.springframework.stereotype.Component;

@Component
public class AcuerdoGrupoClasificacionMapperServiceImpl implements AcuerdoGrupoClasificacionMapperService {

    public AcuerdoGrupoClasificacionMapperServiceImpl() {
    }

    @Override
    public AcuerdoGrupoClasificacionDTO entityToDto(AcuerdoGrupoClasificacion entity) {
        // A null entity yields null rather than an empty DTO, and the list methods rely on this to
        // pass null elements through as null entries.
        if ( entity == null ) {
            return null;
        }

        AcuerdoGrupoClasificacionDTO acuerdoGrupoClasificacionDTO = new AcuerdoGrupoClasificacionDTO();

        // Only these seven properties are copied, so any other DTO property keeps its default; a
        // field added to both classes is not carried across until it is added here and in
        // dtoToEntity.
        acuerdoGrupoClasificacionDTO.setCreated( entity.getCreated() );
        acuerdoGrupoClasificacionDTO.setUpdated( entity.getUpdated() );
        acuerdoGrupoClasificacionDTO.setCreatedBy( entity.getCreatedBy() );
        acuerdoGrupoClasificacionDTO.setUpdatedBy( entity.getUpdatedBy() );
        acuerdoGrupoClasificacionDTO.setActivo( entity.getActivo() );
        acuerdoGrupoClasificacionDTO.setId( entity.getId() );
        acuerdoGrupoClasificacionDTO.setNombre( entity.getNombre() );

        return acuerdoGrupoClasificacionDTO;
    }

    @Override
    public AcuerdoGrupoClasificacion dtoToEntity(AcuerdoGrupoClasificacionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AcuerdoGrupoClasificacion acuerdoGrupoClasificacion = new AcuerdoGrupoClasificacion();

        acuerdoGrupoClasificacion.setCreated( dto.getCreated() );
        acuerdoGrupoClasificacion.setUpdated( dto.getUpdated() );
        acuerdoGrupoClasificacion.setCreatedBy( dto.getCreatedBy() );
        acuerdoGrupoClasificacion.setUpdatedBy( dto.getUpdatedBy() );
        acuerdoGrupoClasificacion.setActivo( dto.getActivo() );
        acuerdoGrupoClasificacion.setId( dto.getId() );
        acuerdoGrupoClasificacion.setNombre( dto.getNombre() );

        return acuerdoGrupoClasificacion;
    }

    @Override
    public List<AcuerdoGrupoClasificacionDTO> entityListToDtoList(List<AcuerdoGrupoClasificacion> entity) {
        // A null list returns null, while an empty list returns a new empty ArrayList; a non-null
        // input always yields a fresh list, never the input itself.
        if ( entity == null ) {
            return null;
        }

        List<AcuerdoGrupoClasificacionDTO> list = new ArrayList<AcuerdoGrupoClasificacionDTO>();
        for ( AcuerdoGrupoClasificacion acuerdoGrupoClasificacion : entity ) {
            list.add(entityToDto(acuerdoGrupoClasificacion ) );
        }

        return list;
    }

    @Override
    public List<AcuerdoGrupoClasificacion> dtoListToEntityList(List<AcuerdoGrupoClasificacionDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AcuerdoGrupoClasificacion> list = new ArrayList<AcuerdoGrupoClasificacion>();
        for ( AcuerdoGrupoClasificacionDTO acuerdoGrupoClasificacionDTO : dto ) {
            list.add(dtoToEntity(acuerdoGrupoClasificacionDTO ) );
        }

        return list;
    }
}
