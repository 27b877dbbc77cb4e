/*
 * Converts trigger-relation entities and DTOs in both directions and maps lists element by element
 * through the single-item methods. Going to the DTO, the linked status appears both as a flat id,
 * read null-safely by the private helper, and as a nested DTO from the injected status mapper.
 * Going back, only the flat id is used.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DisparadorRelacionMapperServiceImpl implements DisparadorRelacionMapperService {

    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionRelacionEstatusMapperService;

    /**
     * A null list gives null and an empty list gives an empty list. Order is kept, and null
     * elements map to null entries.
     */
    @Override
    public List<DisparadorRelacionDTO> entityListToDtoList(List<DisparadorRelacion> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DisparadorRelacionDTO> list = new ArrayList<DisparadorRelacionDTO>();
        for ( DisparadorRelacion disparadorRelacion : entity ) {
            list.add( entityToDto( disparadorRelacion ) );
        }

        return list;
    }

    /**
     * Follows the same rules as entityListToDtoList, passing each element through dtoToEntity.
     */
    @Override
    public List<DisparadorRelacion> dtoListToEntityList(List<DisparadorRelacionDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DisparadorRelacion> list = new ArrayList<DisparadorRelacion>();
        for ( DisparadorRelacionDTO disparadorRelacionDTO : dto ) {
            list.add( dtoToEntity( disparadorRelacionDTO ) );
        }

        return list;
    }

    @Override
    public DisparadorRelacionDTO entityToDto(DisparadorRelacion disparadorRelacion) {
        if ( disparadorRelacion == null ) {
            return null;
        }

        DisparadorRelacionDTO disparadorRelacionDTO = new DisparadorRelacionDTO();

        // A missing status, or a status without an id, leaves idColaboracionEstatus null instead
        // of throwing.
        disparadorRelacionDTO.setIdColaboracionEstatus( disparadorRelacionColaboracionEstatusId( disparadorRelacion ) );
        disparadorRelacionDTO.setCreated( disparadorRelacion.getCreated() );
        disparadorRelacionDTO.setUpdated( disparadorRelacion.getUpdated() );
        disparadorRelacionDTO.setCreatedBy( disparadorRelacion.getCreatedBy() );
        disparadorRelacionDTO.setUpdatedBy( disparadorRelacion.getUpdatedBy() );
        disparadorRelacionDTO.setActivo( disparadorRelacion.getActivo() );
        disparadorRelacionDTO.setId( disparadorRelacion.getId() );
        // The nested status DTO is filled separately from the flat id, so both are present when
        // the entity has a status.
        disparadorRelacionDTO.setColaboracionEstatus( colaboracionRelacionEstatusMapperService.entityToDto( disparadorRelacion.getColaboracionEstatus() ) );
        disparadorRelacionDTO.setTipoDisparador( disparadorRelacion.getTipoDisparador() );
        disparadorRelacionDTO.setFlujo( disparadorRelacion.getFlujo() );

        return disparadorRelacionDTO;
    }

    @Override
    public DisparadorRelacion dtoToEntity(DisparadorRelacionDTO disparadorRelacionDTO) {
        if ( disparadorRelacionDTO == null ) {
            return null;
        }

        DisparadorRelacion disparadorRelacion = new DisparadorRelacion();

        // The nested colaboracionEstatus DTO is not read. A fresh status holding only the flat id
        // is always attached, even when that id is null, so for non-null input the entity's status
        // reference is never null. For example, idColaboracionEstatus "A1" gives a status whose id
        // is "A1" and nothing else set here.
        ColaboracionRelacionEstatus colaboracionRelacionEstatus = new ColaboracionRelacionEstatus();
        colaboracionRelacionEstatus.setId( disparadorRelacionDTO.getIdColaboracionEstatus() );
        disparadorRelacion.setColaboracionEstatus( colaboracionRelacionEstatus );

        disparadorRelacion.setCreated( disparadorRelacionDTO.getCreated() );
        disparadorRelacion.setUpdated( disparadorRelacionDTO.getUpdated() );
        disparadorRelacion.setCreatedBy( disparadorRelacionDTO.getCreatedBy() );
        disparadorRelacion.setUpdatedBy( disparadorRelacionDTO.getUpdatedBy() );
        disparadorRelacion.setActivo( disparadorRelacionDTO.getActivo() );
        disparadorRelacion.setId( disparadorRelacionDTO.getId() );
        disparadorRelacion.setTipoDisparador( disparadorRelacionDTO.getTipoDisparador() );
        disparadorRelacion.setFlujo( disparadorRelacionDTO.getFlujo() );

        return disparadorRelacion;
    }

    /**
     * Returns null at the first missing step along the path from the trigger relation to its
     * status to the status id. That id is a String.
     */
    private String disparadorRelacionColaboracionEstatusId( DisparadorRelacion disparadorRelacion ) {
        if ( disparadorRelacion == null ) {
            return null;
        }
        ColaboracionRelacionEstatus colaboracionEstatus = disparadorRelacion.getColaboracionEstatus();
        if ( colaboracionEstatus == null ) {
            return null;
        }
        String id = colaboracionEstatus.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
