/*
 * Converts DelitoReclasificado entities to DelitoReclasificadoDTO objects and back by copying nine
 * same-named fields: the four audit fields, id, idRelacion, idDelitoExpediente, nombreDelito and
 * delitoReclasificacion. The list methods build new ArrayLists by passing each element to the
 * single-object methods, so null handling is the same at both levels.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;

import org.springframework.stereotype.Component;

/**
 * Spring bean for DelitoReclasificadoMapperService.
 */
@Component
public class DelitoReclasificadoMapperServiceImpl implements DelitoReclasificadoMapperService {

    @Override
    public DelitoReclasificadoDTO entityToDto(DelitoReclasificado entity) {

        // A null entity maps to null, not to an empty DTO.
        if ( entity == null ) {
            return null;
        }

        DelitoReclasificadoDTO delitoReclasificadoDTO = new DelitoReclasificadoDTO();

        delitoReclasificadoDTO.setCreated( entity.getCreated() );
        delitoReclasificadoDTO.setUpdated( entity.getUpdated() );
        delitoReclasificadoDTO.setCreatedBy( entity.getCreatedBy() );
        delitoReclasificadoDTO.setUpdatedBy( entity.getUpdatedBy() );
        // The id is carried across, unlike in the CarpetaEjecucion mapper, so converting the DTO
        // back yields an entity with the same id.
        delitoReclasificadoDTO.setId( entity.getId() );
        delitoReclasificadoDTO.setIdRelacion( entity.getIdRelacion() );
        delitoReclasificadoDTO.setIdDelitoExpediente( entity.getIdDelitoExpediente() );
        delitoReclasificadoDTO.setNombreDelito( entity.getNombreDelito() );
        delitoReclasificadoDTO.setDelitoReclasificacion( entity.getDelitoReclasificacion() );

        return delitoReclasificadoDTO;
    }

    @Override
    public DelitoReclasificado dtoToEntity(DelitoReclasificadoDTO dto) {

        if ( dto == null ) {
            return null;
        }

        DelitoReclasificado delitoReclasificado = new DelitoReclasificado();

        delitoReclasificado.setCreated( dto.getCreated() );
        delitoReclasificado.setUpdated( dto.getUpdated() );
        delitoReclasificado.setCreatedBy( dto.getCreatedBy() );
        delitoReclasificado.setUpdatedBy( dto.getUpdatedBy() );
        // Copying the id back means the resulting entity keeps the identity the DTO carried.
        delitoReclasificado.setId( dto.getId() );
        delitoReclasificado.setIdRelacion( dto.getIdRelacion() );
        delitoReclasificado.setIdDelitoExpediente( dto.getIdDelitoExpediente() );
        delitoReclasificado.setNombreDelito( dto.getNombreDelito() );
        delitoReclasificado.setDelitoReclasificacion( dto.getDelitoReclasificacion() );

        return delitoReclasificado;
    }

    @Override
    public List<DelitoReclasificadoDTO> entityListToDtoList(List<DelitoReclasificado> entity) {

        // A null list returns null and an empty list returns a new empty list. Order and size are
        // preserved, and null elements stay null.
        if ( entity == null ) {
            return null;
        }

        List<DelitoReclasificadoDTO> list = new ArrayList<DelitoReclasificadoDTO>();
        for ( DelitoReclasificado delitoReclasificado : entity ) {
            list.add( entityToDto( delitoReclasificado ) );
        }

        return list;
    }

    @Override
    public List<DelitoReclasificado> dtoListToEntityList(List<DelitoReclasificadoDTO> dto) {

        // Mirror of the entity-list conversion, sending each element through dtoToEntity in order.
        if ( dto == null ) {
            return null;
        }

        List<DelitoReclasificado> list = new ArrayList<DelitoReclasificado>();
        for ( DelitoReclasificadoDTO delitoReclasificadoDTO : dto ) {
            list.add( dtoToEntity( delitoReclasificadoDTO ) );
        }

        return list;
    }
}
