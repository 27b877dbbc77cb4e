/*
 * Converts agreement classification records between entity and DTO by copying three ids: the
 * record's own id, the agreement id and the classification type id. The two single-object methods
 * do all the field copying, and the two list methods only loop over them. A field added to both
 * classes therefore needs one new line in each single-object method. Spring registers the class as
 * a bean, so other components get it by injection.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AcuerdoClasificacionGartalinDTO;
import mx.gob.gartalin.entities.AcuerdoClasificacionGartalin;

import org.springframework.stereotype.Component;

/**
 * Copies the agreement classification ids both ways; a null input gives null and list methods keep
 * order.
 */
@Component
public class AcuerdoClasificacionGartalinMapperServiceImpl implements AcuerdoClasificacionGartalinMapperService {

    /**
     * A null entity gives null instead of an exception, so an absent association maps to an absent
     * DTO. Otherwise a new DTO gets the three ids, and nothing else on the entity is read.
     */
    @Override
    public AcuerdoClasificacionGartalinDTO entityToDto(AcuerdoClasificacionGartalin entity) {
        if ( entity == null ) {
            return null;
        }

        AcuerdoClasificacionGartalinDTO acuerdoClasificacionGartalinDTO = new AcuerdoClasificacionGartalinDTO();

        acuerdoClasificacionGartalinDTO.setAcuerdoClasificacionID( entity.getAcuerdoClasificacionID() );
        acuerdoClasificacionGartalinDTO.setAcuerdoID( entity.getAcuerdoID() );
        acuerdoClasificacionGartalinDTO.setTipoAcuerdoClasificacionID( entity.getTipoAcuerdoClasificacionID() );

        return acuerdoClasificacionGartalinDTO;
    }

    /**
     * Reverse of entityToDto onto a new entity, so an id left null in the DTO, such as a new
     * record's own id, stays null on the entity.
     */
    @Override
    public AcuerdoClasificacionGartalin dtoToEntity(AcuerdoClasificacionGartalinDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AcuerdoClasificacionGartalin acuerdoClasificacionGartalin = new AcuerdoClasificacionGartalin();

        acuerdoClasificacionGartalin.setAcuerdoClasificacionID( dto.getAcuerdoClasificacionID() );
        acuerdoClasificacionGartalin.setAcuerdoID( dto.getAcuerdoID() );
        acuerdoClasificacionGartalin.setTipoAcuerdoClasificacionID( dto.getTipoAcuerdoClasificacionID() );

        return acuerdoClasificacionGartalin;
    }

    /**
     * A null list gives null, but an empty list gives a new empty list. Each element goes through
     * entityToDto, so [a, null, b] becomes three items with null in the middle.
     */
    @Override
    public List<AcuerdoClasificacionGartalinDTO> entityListToDtoList(List<AcuerdoClasificacionGartalin> entity) {
        if ( entity == null ) {
            return null;
        }

        List<AcuerdoClasificacionGartalinDTO> list = new ArrayList<AcuerdoClasificacionGartalinDTO>();
        for ( AcuerdoClasificacionGartalin acuerdoClasificacionGartalin : entity ) {
            list.add( entityToDto( acuerdoClasificacionGartalin ) );
        }

        return list;
    }

    /**
     * Same loop the other way; the caller's list is only read, and results keep its order.
     */
    @Override
    public List<AcuerdoClasificacionGartalin> dtoListToEntityList(List<AcuerdoClasificacionGartalinDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AcuerdoClasificacionGartalin> list = new ArrayList<AcuerdoClasificacionGartalin>();
        for ( AcuerdoClasificacionGartalinDTO acuerdoClasificacionGartalinDTO : dto ) {
            list.add( dtoToEntity( acuerdoClasificacionGartalinDTO ) );
        }

        return list;
    }
}
