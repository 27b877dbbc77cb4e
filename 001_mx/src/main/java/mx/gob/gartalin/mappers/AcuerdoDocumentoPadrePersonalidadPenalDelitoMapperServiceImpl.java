/*
 * Converts the records that link an agreement to an accused, offended or offence record between
 * entity and DTO. The single-object methods copy the record's own id, the agreement id and the
 * linked record. The list methods only loop over them, one element at a time. The linked record
 * goes across as the object the getter returns, with no helper mapper, so the entity and the DTO
 * must declare that property with the same type. Spring registers the class as a bean for
 * injection elsewhere.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
import mx.gob.gartalin.entities.AcuerdoDocumentoPadrePenalPersonalidadDelito;

import org.springframework.stereotype.Component;

/**
 * Copies the agreement and offence-record ids both ways; a null input gives null and list methods
 * keep order.
 */
@Component
public class AcuerdoDocumentoPadrePersonalidadPenalDelitoMapperServiceImpl implements AcuerdoDocumentoPadrePersonalidadPenalDelitoMapperService {

    /**
     * A null entity gives null. Otherwise a new DTO is filled from the entity's getters, and the
     * entity itself is left unchanged.
     */
    @Override
    public AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO entityToDto(AcuerdoDocumentoPadrePenalPersonalidadDelito entity) {
        if ( entity == null ) {
            return null;
        }

        AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO acuerdoDocumentoPadrePenalPersonalidadDelitoDTO = new AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO();

        acuerdoDocumentoPadrePenalPersonalidadDelitoDTO.setAcuerdoDocumentoPersonalidadPenalDelitoID( entity.getAcuerdoDocumentoPersonalidadPenalDelitoID() );
        acuerdoDocumentoPadrePenalPersonalidadDelitoDTO.setAcuerdoId( entity.getAcuerdoId() );
        // No mapper is involved here: the object from the getter goes straight into the setter, so
        // the DTO ends up holding whatever the entity's getter returns.
        acuerdoDocumentoPadrePenalPersonalidadDelitoDTO.setDocumentoPersonalidadPenalDelito( entity.getDocumentoPersonalidadPenalDelito() );

        return acuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
    }

    /**
     * Mirror of entityToDto. The linked record is again handed over with no mapping step, so both
     * sides may share it.
     */
    @Override
    public AcuerdoDocumentoPadrePenalPersonalidadDelito dtoToEntity(AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AcuerdoDocumentoPadrePenalPersonalidadDelito acuerdoDocumentoPadrePenalPersonalidadDelito = new AcuerdoDocumentoPadrePenalPersonalidadDelito();

        acuerdoDocumentoPadrePenalPersonalidadDelito.setAcuerdoDocumentoPersonalidadPenalDelitoID( dto.getAcuerdoDocumentoPersonalidadPenalDelitoID() );
        acuerdoDocumentoPadrePenalPersonalidadDelito.setAcuerdoId( dto.getAcuerdoId() );
        acuerdoDocumentoPadrePenalPersonalidadDelito.setDocumentoPersonalidadPenalDelito( dto.getDocumentoPersonalidadPenalDelito() );

        return acuerdoDocumentoPadrePenalPersonalidadDelito;
    }

    /**
     * Null gives null and empty gives a new empty list. Each element goes through entityToDto, so
     * a list with two records and one null gives three entries in the same order.
     */
    @Override
    public List<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO> entityListToDtoList(List<AcuerdoDocumentoPadrePenalPersonalidadDelito> entity) {
        if ( entity == null ) {
            return null;
        }

        List<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO> list = new ArrayList<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO>();
        for ( AcuerdoDocumentoPadrePenalPersonalidadDelito acuerdoDocumentoPadrePenalPersonalidadDelito : entity ) {
            list.add( entityToDto( acuerdoDocumentoPadrePenalPersonalidadDelito ) );
        }

        return list;
    }

    /**
     * Same loop in the other direction, building a new list so the caller's list is not altered.
     */
    @Override
    public List<AcuerdoDocumentoPadrePenalPersonalidadDelito> dtoListToEntityList(List<AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AcuerdoDocumentoPadrePenalPersonalidadDelito> list = new ArrayList<AcuerdoDocumentoPadrePenalPersonalidadDelito>();
        for ( AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO acuerdoDocumentoPadrePenalPersonalidadDelitoDTO : dto ) {
            list.add( dtoToEntity( acuerdoDocumentoPadrePenalPersonalidadDelitoDTO ) );
        }

        return list;
    }
}
