/*
 * Maps a DocumentoPersonalidadPenalDelito record between entity and DTO. Its own id changes width
 * between int-sized and long, while the ofendido, inculpado and delito ids are copied with no
 * conversion. It is a stateless bean with no injected mappers, so it can be used on its own. Null
 * input yields null, and the list methods preserve order.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.DocumentoPersonalidadPenalDelitoDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;

import org.springframework.stereotype.Component;

@Component
public class DocumentoPersonalidadPenalDelitoMapperServiceImpl implements DocumentoPersonalidadPenalDelitoMapperService {
    @Override
    public DocumentoPersonalidadPenalDelitoDTO entityToDto(DocumentoPersonalidadPenalDelito entity) {
        if ( entity == null ) {
            return null;
        }

        DocumentoPersonalidadPenalDelitoDTO documentoPersonalidadPenalDelitoDTO = new DocumentoPersonalidadPenalDelitoDTO();

        // Only the primary key is widened: 12 becomes 12L, and a null id leaves the DTO's id at
        // its default.
        if ( entity.getDocumentoPersonalidadPenalDelitoID() != null ) {
            documentoPersonalidadPenalDelitoDTO.setDocumentoPersonalidadPenalDelitoID(entity.getDocumentoPersonalidadPenalDelitoID().longValue());
        }
        // These three ids pass through with no conversion or null check.
        documentoPersonalidadPenalDelitoDTO.setOfendidoPersonalidadId( entity.getOfendidoPersonalidadId() );
        documentoPersonalidadPenalDelitoDTO.setInculpadoPersonalidadId( entity.getInculpadoPersonalidadId() );
        documentoPersonalidadPenalDelitoDTO.setDelitoId( entity.getDelitoId() );

        return documentoPersonalidadPenalDelitoDTO;
    }

    @Override
    public DocumentoPersonalidadPenalDelito dtoToEntity(DocumentoPersonalidadPenalDelitoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocumentoPersonalidadPenalDelito documentoPersonalidadPenalDelito = new DocumentoPersonalidadPenalDelito();

        // intValue narrows the long id to 32 bits, so only ids within the int range come back
        // unchanged; 12L becomes 12.
        if ( dto.getDocumentoPersonalidadPenalDelitoID() != null ) {
            documentoPersonalidadPenalDelito.setDocumentoPersonalidadPenalDelitoID(dto.getDocumentoPersonalidadPenalDelitoID().intValue());
        }
        documentoPersonalidadPenalDelito.setDelitoId( dto.getDelitoId() );
        documentoPersonalidadPenalDelito.setInculpadoPersonalidadId( dto.getInculpadoPersonalidadId() );
        documentoPersonalidadPenalDelito.setOfendidoPersonalidadId( dto.getOfendidoPersonalidadId() );

        return documentoPersonalidadPenalDelito;
    }

    @Override
    public List<DocumentoPersonalidadPenalDelitoDTO> entityListToDtoList(List<DocumentoPersonalidadPenalDelito> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DocumentoPersonalidadPenalDelitoDTO> list = new ArrayList<DocumentoPersonalidadPenalDelitoDTO>();
        // Each record is converted with entityToDto; null entries stay null and the order is kept.
        for ( DocumentoPersonalidadPenalDelito documentoPersonalidadPenalDelito : entity ) {
            list.add( entityToDto( documentoPersonalidadPenalDelito ) );
        }

        return list;
    }

    @Override
    public List<DocumentoPersonalidadPenalDelito> dtoListToEntityList(List<DocumentoPersonalidadPenalDelitoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentoPersonalidadPenalDelito> list = new ArrayList<DocumentoPersonalidadPenalDelito>();
        // A null list gives null, and an empty list gives a new empty list.
        for ( DocumentoPersonalidadPenalDelitoDTO documentoPersonalidadPenalDelitoDTO : dto ) {
            list.add( dtoToEntity( documentoPersonalidadPenalDelitoDTO ) );
        }

        return list;
    }
}
