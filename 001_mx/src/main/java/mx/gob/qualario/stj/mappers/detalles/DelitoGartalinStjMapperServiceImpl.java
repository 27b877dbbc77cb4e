/*
 * Maps DelitoGartalinStj to DelitoGartalinStjDTO and back by copying the two ids, idDelitoStj and
 * idDelitoGartalin. Lists are mapped by delegating each element to those single-object methods.
 * Null input at either level returns null.
 */
package mx.gob.qualario.stj.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoGartalinStjDTO;
import mx.gob.qualario.stj.entities.DelitoGartalinStj;

import org.springframework.stereotype.Component;

/**
 * Spring bean implementing DelitoGartalinStjMapperService, so it can be injected wherever that
 * interface is required.
 */
@Component
public class DelitoGartalinStjMapperServiceImpl implements DelitoGartalinStjMapperService{

    @Override
    public List<DelitoGartalinStjDTO> entityListToDtoList(List<DelitoGartalinStj> entity) {
        // An empty list gives a new empty ArrayList, and null elements become null entries because
        // entityToDto returns null for them.
        if ( entity == null ) {
            return null;
        }

        List<DelitoGartalinStjDTO> list = new ArrayList<DelitoGartalinStjDTO>();
        for ( DelitoGartalinStj delitoGartalinStj : entity ) {
            list.add( entityToDto( delitoGartalinStj ) );
        }

        return list;
    }

    @Override
    public List<DelitoGartalinStj> dtoListToEntityList(List<DelitoGartalinStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DelitoGartalinStj> list = new ArrayList<DelitoGartalinStj>();
        for ( DelitoGartalinStjDTO delitoGartalinStjDTO : dto ) {
            list.add( dtoToEntity( delitoGartalinStjDTO ) );
        }

        return list;
    }

    @Override
    public DelitoGartalinStjDTO entityToDto(DelitoGartalinStj entity) {
        if ( entity == null ) {
            return null;
        }

        DelitoGartalinStjDTO delitoGartalinStjDTO_ = new DelitoGartalinStjDTO();

        // Only the two ids are copied, and dtoToEntity copies exactly the same two back, so a
        // round trip keeps both values.
        delitoGartalinStjDTO_.setIdDelitoStj( entity.getIdDelitoStj() );
        delitoGartalinStjDTO_.setIdDelitoGartalin( entity.getIdDelitoGartalin() );

        return delitoGartalinStjDTO_;
    }

    @Override
    public DelitoGartalinStj dtoToEntity(DelitoGartalinStjDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DelitoGartalinStj delitoGartalinStj_ = new DelitoGartalinStj();

        delitoGartalinStj_.setIdDelitoStj( dto.getIdDelitoStj() );
        delitoGartalinStj_.setIdDelitoGartalin( dto.getIdDelitoGartalin() );

        return delitoGartalinStj_;
    }
}
