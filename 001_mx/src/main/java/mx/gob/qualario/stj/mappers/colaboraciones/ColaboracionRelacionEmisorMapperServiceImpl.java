/*
 * Converts emission-relation records between entity and DTO by copying the same eight fields each
 * way: the four audit fields, the active flag, the id, the global cardinality and the depth. No
 * nested object is mapped, so the two directions mirror each other and a round trip keeps these
 * eight values.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

import org.springframework.stereotype.Component;

/**
 * A Spring bean with no injected fields, so it also works when created directly with new.
 */
@Component
public class ColaboracionRelacionEmisorMapperServiceImpl implements ColaboracionRelacionEmisorMapperService {

    /**
     * Returns null for a null entity; otherwise it returns a new DTO filled field by field from
     * the entity's getters.
     */
    @Override
    public ColaboracionRelacionEmisorDTO entityToDto(ColaboracionRelacionEmisor entity) {
        if ( entity == null ) {
            return null;
        }

        ColaboracionRelacionEmisorDTO colaboracionRelacionEmisorDTO = new ColaboracionRelacionEmisorDTO();

        colaboracionRelacionEmisorDTO.setCreated( entity.getCreated() );
        colaboracionRelacionEmisorDTO.setUpdated( entity.getUpdated() );
        colaboracionRelacionEmisorDTO.setCreatedBy( entity.getCreatedBy() );
        colaboracionRelacionEmisorDTO.setUpdatedBy( entity.getUpdatedBy() );
        colaboracionRelacionEmisorDTO.setActivo( entity.getActivo() );
        colaboracionRelacionEmisorDTO.setId( entity.getId() );
        colaboracionRelacionEmisorDTO.setCardinalidadGlobal( entity.getCardinalidadGlobal() );
        colaboracionRelacionEmisorDTO.setProfundidad( entity.getProfundidad() );

        return colaboracionRelacionEmisorDTO;
    }

    /**
     * Exact reverse of entityToDto over the same eight fields, with the same null-in, null-out
     * rule.
     */
    @Override
    public ColaboracionRelacionEmisor dtoToEntity(ColaboracionRelacionEmisorDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ColaboracionRelacionEmisor colaboracionRelacionEmisor = new ColaboracionRelacionEmisor();

        colaboracionRelacionEmisor.setCreated( dto.getCreated() );
        colaboracionRelacionEmisor.setUpdated( dto.getUpdated() );
        colaboracionRelacionEmisor.setCreatedBy( dto.getCreatedBy() );
        colaboracionRelacionEmisor.setUpdatedBy( dto.getUpdatedBy() );
        colaboracionRelacionEmisor.setActivo( dto.getActivo() );
        colaboracionRelacionEmisor.setId( dto.getId() );
        colaboracionRelacionEmisor.setCardinalidadGlobal( dto.getCardinalidadGlobal() );
        colaboracionRelacionEmisor.setProfundidad( dto.getProfundidad() );

        return colaboracionRelacionEmisor;
    }

    /**
     * A null list gives null and an empty list gives an empty one; elements keep their order, and
     * a null element becomes a null entry.
     */
    @Override
    public List<ColaboracionRelacionEmisorDTO> entityListToDtoList(List<ColaboracionRelacionEmisor> entity) {
        if ( entity == null ) {
            return null;
        }

        List<ColaboracionRelacionEmisorDTO> list = new ArrayList<ColaboracionRelacionEmisorDTO>();
        for ( ColaboracionRelacionEmisor colaboracionRelacionEmisor : entity ) {
            list.add( entityToDto( colaboracionRelacionEmisor ) );
        }

        return list;
    }

    /**
     * Mirror of entityListToDtoList, with the same null and order rules.
     */
    @Override
    public List<ColaboracionRelacionEmisor> dtoListToEntityList(List<ColaboracionRelacionEmisorDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ColaboracionRelacionEmisor> list = new ArrayList<ColaboracionRelacionEmisor>();
        for ( ColaboracionRelacionEmisorDTO colaboracionRelacionEmisorDTO : dto ) {
            list.add( dtoToEntity( colaboracionRelacionEmisorDTO ) );
        }

        return list;
    }
}
