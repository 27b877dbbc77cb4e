/*
 * Converts request-status records between the EstatusSolicitudIO entity and the
 * EstatusSolicitudIODTO, one item or a whole list at a time. Both single-item methods move the
 * same nine properties: the four audit fields, activo, id, idSolicitudIo, and the reception and
 * sending statuses. The list methods add nothing of their own and call the single-item methods
 * once per element. The class keeps no fields, so one Spring instance can serve any number of
 * callers.
 */
package mx.gob.qualario.stj.mappers.io;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;

import org.springframework.stereotype.Component;

@Component
public class EstatusSolicitudIOMapperServiceImpl implements EstatusSolicitudIOMapperService {

    @Override
    public EstatusSolicitudIODTO entityToDto(EstatusSolicitudIO entity) {
        // A null entity gives a null DTO instead of an exception, so a null element inside a list
        // becomes a null entry in the result.
        if ( entity == null ) {
            return null;
        }

        EstatusSolicitudIODTO estatusSolicitudIODTO = new EstatusSolicitudIODTO();

        // Each property goes straight from getter to setter with no conversion or defaulting, so a
        // null status or audit value stays null in the DTO.
        estatusSolicitudIODTO.setCreated( entity.getCreated() );
        estatusSolicitudIODTO.setUpdated( entity.getUpdated() );
        estatusSolicitudIODTO.setCreatedBy( entity.getCreatedBy() );
        estatusSolicitudIODTO.setUpdatedBy( entity.getUpdatedBy() );
        estatusSolicitudIODTO.setActivo( entity.getActivo() );
        estatusSolicitudIODTO.setId( entity.getId() );
        estatusSolicitudIODTO.setIdSolicitudIo( entity.getIdSolicitudIo() );
        estatusSolicitudIODTO.setEstatusRecepcion( entity.getEstatusRecepcion() );
        estatusSolicitudIODTO.setEstatusEnvio( entity.getEstatusEnvio() );

        return estatusSolicitudIODTO;
    }

    @Override
    public EstatusSolicitudIO dtoToEntity(EstatusSolicitudIODTO dto) {
        if ( dto == null ) {
            return null;
        }

        // The id comes from the DTO, so an entity built from a DTO with id 10 carries id 10, and
        // one with no id carries null.
        EstatusSolicitudIO estatusSolicitudIO = new EstatusSolicitudIO();

        estatusSolicitudIO.setCreated( dto.getCreated() );
        estatusSolicitudIO.setUpdated( dto.getUpdated() );
        estatusSolicitudIO.setCreatedBy( dto.getCreatedBy() );
        estatusSolicitudIO.setUpdatedBy( dto.getUpdatedBy() );
        estatusSolicitudIO.setActivo( dto.getActivo() );
        estatusSolicitudIO.setId( dto.getId() );
        estatusSolicitudIO.setIdSolicitudIo( dto.getIdSolicitudIo() );
        estatusSolicitudIO.setEstatusRecepcion( dto.getEstatusRecepcion() );
        estatusSolicitudIO.setEstatusEnvio( dto.getEstatusEnvio() );

        return estatusSolicitudIO;
    }

    @Override
    public List<EstatusSolicitudIODTO> entityListToDtoList(List<EstatusSolicitudIO> entity) {
        if ( entity == null ) {
            return null;
        }

        // The result keeps the input's order and size, and an empty input gives an empty list
        // rather than null.
        List<EstatusSolicitudIODTO> list = new ArrayList<EstatusSolicitudIODTO>();
        for ( EstatusSolicitudIO estatusSolicitudIO : entity ) {
            list.add( entityToDto( estatusSolicitudIO ) );
        }

        return list;
    }

    @Override
    public List<EstatusSolicitudIO> dtoListToEntityList(List<EstatusSolicitudIODTO> dto) {
        if ( dto == null ) {
            return null;
        }

        // Each DTO is converted in input order, and null elements stay null.
        List<EstatusSolicitudIO> list = new ArrayList<EstatusSolicitudIO>();
        for ( EstatusSolicitudIODTO estatusSolicitudIODTO : dto ) {
            list.add( dtoToEntity( estatusSolicitudIODTO ) );
        }

        return list;
    }
}
