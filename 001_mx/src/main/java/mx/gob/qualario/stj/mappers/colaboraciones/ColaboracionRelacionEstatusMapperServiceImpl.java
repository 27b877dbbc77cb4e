/*
 * Converts status records between entity and DTO by copying seven fields each way: the four audit
 * fields, the active flag, the id and the name, with no nested objects. Because null input gives
 * null output, the document mapper can pass it a missing status without a check of its own.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

import org.springframework.stereotype.Component;

@Component
public class ColaboracionRelacionEstatusMapperServiceImpl implements ColaboracionRelacionEstatusMapperService {

    /**
     * The name copied here is the same value the document mapper flattens into
     * nombreColaboracionEstatus, although that mapper reads it straight from the entity instead of
     * calling this method.
     */
    @Override
    public ColaboracionRelacionEstatusDTO entityToDto(ColaboracionRelacionEstatus entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionEstatusDTO colaboracionRelacionEstatusDTO = new ColaboracionRelacionEstatusDTO();

        colaboracionRelacionEstatusDTO.setCreated( entity.getCreated() );
        colaboracionRelacionEstatusDTO.setUpdated( entity.getUpdated() );
        colaboracionRelacionEstatusDTO.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionEstatusDTO.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionEstatusDTO.setActivo( entity.getActivo() );
        colaboracionRelacionEstatusDTO.setId( entity.getId() );
        colaboracionRelacionEstatusDTO.setNombre( entity.getNombre() );

        return colaboracionRelacionEstatusDTO;
    }

    /**
     * A null DTO gives null, so a document DTO without a colaboracionEstatus maps to an entity
     * whose status is null.
     */
    @Override
    public ColaboracionRelacionEstatus dtoToEntity(ColaboracionRelacionEstatusDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionEstatus colaboracionRelacionEstatus = new ColaboracionRelacionEstatus();

        colaboracionRelacionEstatus.setCreated( dto.getCreated() );
        colaboracionRelacionEstatus.setUpdated( dto.getUpdated() );
        colaboracionRelacionEstatus.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionEstatus.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionEstatus.setActivo( dto.getActivo() );
        colaboracionRelacionEstatus.setId( dto.getId() );
        colaboracionRelacionEstatus.setNombre( dto.getNombre() );

        return colaboracionRelacionEstatus;
    }

    /**
     * Null in gives null out and empty in gives empty out; order is kept, and null elements stay
     * null.
     */
    @Override
    public List<ColaboracionRelacionEstatusDTO> entityListToDtoList(List<ColaboracionRelacionEstatus> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionEstatusDTO> list = new ArrayList<ColaboracionRelacionEstatusDTO>();
        for ( ColaboracionRelacionEstatus colaboracionRelacionEstatus : entity ) {
            list.add( entityToDto( colaboracionRelacionEstatus ) );
        }

        return list;
    }

    /**
     * Reverse of entityListToDtoList, under the same rules.
     */
    @Override
    public List<ColaboracionRelacionEstatus> dtoListToEntityList(List<ColaboracionRelacionEstatusDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionEstatus> list = new ArrayList<ColaboracionRelacionEstatus>();
        for ( ColaboracionRelacionEstatusDTO colaboracionRelacionEstatusDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionEstatusDTO ) );
        }

        return list;
    }
}
