/*
 * Spring component that converts agreement-file links between entity and DTO by copying three ids:
 * the link's own key, the agreement id and the file id. The single-item methods build a fresh
 * target each time, and the list methods call them per element, so both directions share one
 * copying rule.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AcuerdoArchivoDTO;
import mx.gob.gartalin.entities.AcuerdoArchivo;

import org.springframework.stereotype.Component;

/**
 * Copies the agreement-file link ids both ways; a null input gives null and list methods keep
 * order.
 */
@Component
public class AcuerdoArchivoMapperServiceImpl implements AcuerdoArchivoMapperService {

    @Override
    public AcuerdoArchivoDTO entityToDto(AcuerdoArchivo entity) {
        if ( entity == null ) {
            return null;
        }

        AcuerdoArchivoDTO acuerdoArchivoDTO = new AcuerdoArchivoDTO();

        // Plain value copies; no lookup checks that the agreement or file ids refer to existing
        // rows.
        acuerdoArchivoDTO.setAcuerdoArchivoID( entity.getAcuerdoArchivoID() );
        acuerdoArchivoDTO.setAcuerdoId( entity.getAcuerdoId() );
        acuerdoArchivoDTO.setArchivoId( entity.getArchivoId() );

        return acuerdoArchivoDTO;
    }

    @Override
    public AcuerdoArchivo dtoToEntity(AcuerdoArchivoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AcuerdoArchivo acuerdoArchivo = new AcuerdoArchivo();

        // Copies the same three fields in reverse. The result is a new object, not one loaded by
        // JPA, even when its AcuerdoArchivoID is set.
        acuerdoArchivo.setAcuerdoArchivoID( dto.getAcuerdoArchivoID() );
        acuerdoArchivo.setAcuerdoId( dto.getAcuerdoId() );
        acuerdoArchivo.setArchivoId( dto.getArchivoId() );

        return acuerdoArchivo;
    }

    /**
     * Produces one output item per input item in input order; an empty list yields a new empty
     * list, and a null element yields null.
     */
    @Override
    public List<AcuerdoArchivoDTO> entityListToDtoList(List<AcuerdoArchivo> entity) {
        if ( entity == null ) {
            return null;
        }

        List<AcuerdoArchivoDTO> list = new ArrayList<AcuerdoArchivoDTO>();
        for ( AcuerdoArchivo acuerdoArchivo : entity ) {
            list.add( entityToDto( acuerdoArchivo ) );
        }

        return list;
    }

    /**
     * Mirror of entityListToDtoList, building a new list of new entities through dtoToEntity.
     */
    @Override
    public List<AcuerdoArchivo> dtoListToEntityList(List<AcuerdoArchivoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AcuerdoArchivo> list = new ArrayList<AcuerdoArchivo>();
        for ( AcuerdoArchivoDTO acuerdoArchivoDTO : dto ) {
            list.add( dtoToEntity( acuerdoArchivoDTO ) );
        }

        return list;
    }
}
