/*
 * Converts the records that register a stage on a parent document between entity and DTO. The
 * single-object methods copy the record id, the parent document id, the stage id and the time the
 * stage was registered. The list methods only loop over them, so those four fields are the whole
 * mapping contract. Nested objects are never built, so no other mapper is needed. Spring registers
 * the class as a bean.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.entities.EtapasDocumentoPadre;

import org.springframework.stereotype.Component;

/**
 * Copies the stage registration of a parent document both ways; a null input gives null and list
 * methods keep order.
 */
@Component
public class EtapaDocumentoPadreMapperServiceImpl implements EtapaDocumentoPadreMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO gets the four values from the entity's
     * getters.
     */
    @Override
    public EtapaDocumentoPadreDTO entityToDto(EtapasDocumentoPadre entity) {
        if ( entity == null ) {
            return null;
        }

        EtapaDocumentoPadreDTO etapaDocumentoPadreDTO = new EtapaDocumentoPadreDTO();

        etapaDocumentoPadreDTO.setEtapasDocumentoPadreID( entity.getEtapasDocumentoPadreID() );
        etapaDocumentoPadreDTO.setDocumentoPadreId( entity.getDocumentoPadreId() );
        etapaDocumentoPadreDTO.setEtapaId( entity.getEtapaId() );
        // The registration timestamp is handed over as-is, so any time zone or precision it
        // carries is kept unchanged.
        etapaDocumentoPadreDTO.setFechaHoraRegistroEtapa( entity.getFechaHoraRegistroEtapa() );

        return etapaDocumentoPadreDTO;
    }

    /**
     * Mirror of entityToDto onto a new entity. A null timestamp in the DTO stays null on the
     * entity.
     */
    @Override
    public EtapasDocumentoPadre dtoToEntity(EtapaDocumentoPadreDTO dto) {
        if ( dto == null ) {
            return null;
        }

        EtapasDocumentoPadre etapasDocumentoPadre = new EtapasDocumentoPadre();

        etapasDocumentoPadre.setEtapasDocumentoPadreID( dto.getEtapasDocumentoPadreID() );
        etapasDocumentoPadre.setDocumentoPadreId( dto.getDocumentoPadreId() );
        etapasDocumentoPadre.setEtapaId( dto.getEtapaId() );
        etapasDocumentoPadre.setFechaHoraRegistroEtapa( dto.getFechaHoraRegistroEtapa() );

        return etapasDocumentoPadre;
    }

    /**
     * Null gives null and empty gives a new empty list. For [s1, s2] the result has two DTOs in
     * the same order.
     */
    @Override
    public List<EtapaDocumentoPadreDTO> entityListToDtoList(List<EtapasDocumentoPadre> entity) {
        if ( entity == null ) {
            return null;
        }

        List<EtapaDocumentoPadreDTO> list = new ArrayList<EtapaDocumentoPadreDTO>();
        for ( EtapasDocumentoPadre etapasDocumentoPadre : entity ) {
            list.add( entityToDto( etapasDocumentoPadre ) );
        }

        return list;
    }

    /**
     * Same loop in the other direction; a null element becomes a null entity entry.
     */
    @Override
    public List<EtapasDocumentoPadre> dtoListToEntityList(List<EtapaDocumentoPadreDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<EtapasDocumentoPadre> list = new ArrayList<EtapasDocumentoPadre>();
        for ( EtapaDocumentoPadreDTO etapaDocumentoPadreDTO : dto ) {
            list.add( dtoToEntity( etapaDocumentoPadreDTO ) );
        }

        return list;
    }
}
