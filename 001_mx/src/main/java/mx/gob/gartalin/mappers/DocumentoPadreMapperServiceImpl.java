/*
 * Maps a parent document record between entity and DTO. The year is converted between text and
 * integer, and the nested DocumentoPersonalidad goes to its own mapper, which in turn maps the
 * embedded Documento. The chain therefore runs DocumentoPadre, DocumentoPersonalidad, Documento in
 * both directions.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.DocumentoPadreDTO;
import mx.gob.gartalin.entities.DocumentoPadre;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentoPadreMapperServiceImpl implements DocumentoPadreMapperService {

    /**
     * Filled by Spring field injection; on an instance created with new, this field is null and
     * the first mapping call fails.
     */
    @Autowired
    private DocumentoPersonalidadMapperService documentoPersonalidadMapperService;

    @Override
    public DocumentoPadreDTO entityToDto(DocumentoPadre entity) {
        if ( entity == null ) {
            return null;
        }

        DocumentoPadreDTO documentoPadreDTO = new DocumentoPadreDTO();

        // Integer.parseInt turns "2024" into 2024; text that is not a plain decimal number throws
        // NumberFormatException.
        if ( entity.getAnio() != null ) {
            documentoPadreDTO.setAnio( Integer.parseInt( entity.getAnio() ) );
        }
        // With the shown DocumentoPersonalidad mapper, a null nested record maps to null here.
        documentoPadreDTO.setDocumentoPersonalidad(documentoPersonalidadMapperService.entityToDto(entity.getDocumentoPersonalidad()));
        documentoPadreDTO.setConsecutivo( entity.getConsecutivo() );
        documentoPadreDTO.setDocumentoPadreID( entity.getDocumentoPadreID() );

        return documentoPadreDTO;
    }

    @Override
    public DocumentoPadre dtoToEntity(DocumentoPadreDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocumentoPadre documentoPadre = new DocumentoPadre();

        documentoPadre.setDocumentoPadreID( dto.getDocumentoPadreID() );
        // A null year is left unset so the column stays null; 2024 becomes
        // "2024".
        if ( dto.getAnio() != null ) {
            documentoPadre.setAnio( String.valueOf( dto.getAnio() ) );
        }
        documentoPadre.setConsecutivo( dto.getConsecutivo() );
        // Also delegated, so the embedded Documento reaches the entity through
        // DocumentoGartalinMapperService.
        documentoPadre.setDocumentoPersonalidad(documentoPersonalidadMapperService.dtoToEntity(dto.getDocumentoPersonalidad()));

        return documentoPadre;
    }

    @Override
    public List<DocumentoPadreDTO> entityListToDtoList(List<DocumentoPadre> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DocumentoPadreDTO> list = new ArrayList<DocumentoPadreDTO>();
        // Each element runs through entityToDto, so one unparseable year aborts the whole list.
        for ( DocumentoPadre documentoPadre : entity ) {
            list.add( entityToDto( documentoPadre ) );
        }

        return list;
    }

    @Override
    public List<DocumentoPadre> dtoListToEntityList(List<DocumentoPadreDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentoPadre> list = new ArrayList<DocumentoPadre>();
        for ( DocumentoPadreDTO documentoPadreDTO : dto ) {
            list.add( dtoToEntity( documentoPadreDTO ) );
        }

        return list;
    }
}
