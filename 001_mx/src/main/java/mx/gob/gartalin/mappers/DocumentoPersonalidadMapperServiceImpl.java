/*
 * Maps a DocumentoPersonalidad record between entity and DTO, copying its id and
 * DocumentoIDOrigenTransferir and delegating the embedded Documento to
 * DocumentoGartalinMapperService. DocumentoPadreMapperServiceImpl calls into this mapper for its
 * nested record, so the two form the middle and lower steps of one chain. Null input yields null,
 * and the list methods map element by element.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.DocumentoPersonalidadDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidad;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentoPersonalidadMapperServiceImpl implements DocumentoPersonalidadMapperService{

    /**
     * Injected by Spring; mapping before injection, such as on an instance made with new, fails
     * with a NullPointerException.
     */
    @Autowired
    private DocumentoGartalinMapperService documentoGartalinMapperService;


    @Override
    public DocumentoPersonalidadDTO entityToDto(DocumentoPersonalidad entity) {
        if ( entity == null ) {
            return null;
        }

        DocumentoPersonalidadDTO documentoPersonalidadDTO = new DocumentoPersonalidadDTO();

        // The embedded document is mapped first; a null Documento yields null from the shown
        // DocumentoGartalinMapperServiceImpl.
        documentoPersonalidadDTO.setDocumento(documentoGartalinMapperService.entityToDto(entity.getDocumento()));
        // The id is only copied when present, leaving the DTO's default otherwise; the reverse
        // direction copies it without a check.
        if ( entity.getDocumentoPersonalidadID() != null ) {
            documentoPersonalidadDTO.setDocumentoPersonalidadID( entity.getDocumentoPersonalidadID() );
        }
        documentoPersonalidadDTO.setDocumentoIDOrigenTransferir( entity.getDocumentoIDOrigenTransferir() );

        return documentoPersonalidadDTO;
    }

    @Override
    public DocumentoPersonalidad dtoToEntity(DocumentoPersonalidadDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocumentoPersonalidad documentoPersonalidad = new DocumentoPersonalidad();

        documentoPersonalidad.setDocumentoPersonalidadID( dto.getDocumentoPersonalidadID() );
        documentoPersonalidad.setDocumentoIDOrigenTransferir( dto.getDocumentoIDOrigenTransferir() );
        // Converting back builds a fresh Documento entity from the DTO, including its timestamp
        // conversion.
        documentoPersonalidad.setDocumento(documentoGartalinMapperService.dtoToEntity(dto.getDocumento()));

        return documentoPersonalidad;
    }

    @Override
    public List<DocumentoPersonalidadDTO> entityListToDtoList(List<DocumentoPersonalidad> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DocumentoPersonalidadDTO> list = new ArrayList<DocumentoPersonalidadDTO>();
        for ( DocumentoPersonalidad documentoPersonalidad : entity ) {
            list.add( entityToDto( documentoPersonalidad ) );
        }

        return list;
    }

    @Override
    public List<DocumentoPersonalidad> dtoListToEntityList(List<DocumentoPersonalidadDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentoPersonalidad> list = new ArrayList<DocumentoPersonalidad>();
        for ( DocumentoPersonalidadDTO documentoPersonalidadDTO : dto ) {
            list.add( dtoToEntity( documentoPersonalidadDTO ) );
        }

        return list;
    }
}
