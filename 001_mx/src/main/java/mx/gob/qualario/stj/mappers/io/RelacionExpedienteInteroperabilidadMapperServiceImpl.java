/*
 * Maps RelacionExpedienteInteroperabilidad entities to DTOs and back, item by item or as lists.
 * From entity to DTO, the related expediente relation is carried twice: as the flat
 * idRelacionExpediente and as a full nested DTO built by the injected
 * RelacionExpedienteMapperService. From DTO to entity, only that id survives, placed on a fresh
 * RelacionExpediente stub, and the DTO's nested relation is never read. The list methods loop over
 * the single-item methods and keep order. The only state is the injected mapper.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RelacionExpedienteInteroperabilidadMapperServiceImpl implements RelacionExpedienteInteroperabilidadMapperService {

    /**
     * Filled by Spring field injection. If the class is built with new, this stays null, and
     * entityToDto throws a NullPointerException when it maps the nested relation.
     */
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Override
    public List<RelacionExpedienteInteroperabilidadDTO> entityListToDtoList(List<RelacionExpedienteInteroperabilidad> entity) {
        if ( entity == null ) {
            return null;
        }

        List<RelacionExpedienteInteroperabilidadDTO> list = new ArrayList<RelacionExpedienteInteroperabilidadDTO>();
        for ( RelacionExpedienteInteroperabilidad relacionExpedienteInteroperabilidad : entity ) {
            list.add( entityToDto( relacionExpedienteInteroperabilidad ) );
        }

        return list;
    }

    @Override
    public List<RelacionExpedienteInteroperabilidad> dtoListToEntityList(List<RelacionExpedienteInteroperabilidadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<RelacionExpedienteInteroperabilidad> list = new ArrayList<RelacionExpedienteInteroperabilidad>();
        for ( RelacionExpedienteInteroperabilidadDTO relacionExpedienteInteroperabilidadDTO : dto ) {
            list.add( dtoToEntity( relacionExpedienteInteroperabilidadDTO ) );
        }

        return list;
    }

    @Override
    public RelacionExpedienteInteroperabilidadDTO entityToDto(RelacionExpedienteInteroperabilidad entity) {
        if ( entity == null ) {
            return null;
        }

        RelacionExpedienteInteroperabilidadDTO relacionExpedienteInteroperabilidadDTO = new RelacionExpedienteInteroperabilidadDTO();

        // Uses the null-safe helper below, so an entity with no relation gives a null id instead
        // of failing.
        relacionExpedienteInteroperabilidadDTO.setIdRelacionExpediente( entityRelacionExpedienteId( entity ) );
        relacionExpedienteInteroperabilidadDTO.setCreated( entity.getCreated() );
        relacionExpedienteInteroperabilidadDTO.setUpdated( entity.getUpdated() );
        relacionExpedienteInteroperabilidadDTO.setCreatedBy( entity.getCreatedBy() );
        relacionExpedienteInteroperabilidadDTO.setUpdatedBy( entity.getUpdatedBy() );
        relacionExpedienteInteroperabilidadDTO.setActivo( entity.getActivo() );
        // The nested DTO is built from the same relation that supplied idRelacionExpediente, so
        // both describe the same record.
        relacionExpedienteInteroperabilidadDTO.setRelacionExpediente( relacionExpedienteMapperService.entityToDto( entity.getRelacionExpediente() ) );
        relacionExpedienteInteroperabilidadDTO.setIdInteroper( entity.getIdInteroper() );

        return relacionExpedienteInteroperabilidadDTO;
    }

    @Override
    public RelacionExpedienteInteroperabilidad dtoToEntity(RelacionExpedienteInteroperabilidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RelacionExpedienteInteroperabilidad relacionExpedienteInteroperabilidad = new RelacionExpedienteInteroperabilidad();

        // A relation stub is always created, even when idRelacionExpediente is null, so the entity
        // never has a null relation, only one whose id may be null. For example,
        // idRelacionExpediente 7 gives getRelacionExpediente().getId() equal to 7, with every
        // other field of the relation unset.
        RelacionExpediente relacionExpediente = new RelacionExpediente();
        relacionExpedienteInteroperabilidad.setRelacionExpediente( relacionExpediente );
        relacionExpediente.setId( dto.getIdRelacionExpediente() );
        relacionExpedienteInteroperabilidad.setCreated( dto.getCreated() );
        relacionExpedienteInteroperabilidad.setUpdated( dto.getUpdated() );
        relacionExpedienteInteroperabilidad.setCreatedBy( dto.getCreatedBy() );
        relacionExpedienteInteroperabilidad.setUpdatedBy( dto.getUpdatedBy() );
        relacionExpedienteInteroperabilidad.setActivo( dto.getActivo() );
        // The DTO's nested relacionExpediente is not copied, so changes made to it are lost in
        // this direction.
        relacionExpedienteInteroperabilidad.setIdInteroper( dto.getIdInteroper() );

        return relacionExpedienteInteroperabilidad;
    }

    /**
     * Walks from the entity to its relation to the id and returns null at the first missing link,
     * so the caller never has to check for null itself.
     */
    private Long entityRelacionExpedienteId(RelacionExpedienteInteroperabilidad relacionExpedienteInteroperabilidad) {
        if ( relacionExpedienteInteroperabilidad == null ) {
            return null;
        }
        RelacionExpediente relacionExpediente = relacionExpedienteInteroperabilidad.getRelacionExpediente();
        if ( relacionExpediente == null ) {
            return null;
        }
        Long id = relacionExpediente.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
