/*
 * Converts the link between a document and a stored file from entity to DTO and back. The entity
 * holds both foreign keys as int-sized values and the DTO holds them as longs, so reading widens
 * them and writing narrows them. The primary key is copied unchanged. The list methods delegate
 * element by element and pass a null list straight through as null.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.DocumentoArchivoDTO;
import mx.gob.gartalin.entities.DocumentoArchivo;

import org.springframework.stereotype.Component;

@Component
public class DocumentoArchivoMapperImpl implements DocumentoArchivoMapper {

    @Override
    public DocumentoArchivoDTO entityToDto(DocumentoArchivo entity) {
        if ( entity == null ) {
            return null;
        }

        DocumentoArchivoDTO documentoArchivoDTO = new DocumentoArchivoDTO();

        documentoArchivoDTO.setDocumentoArchivoID( entity.getDocumentoArchivoID() );
        // Widening loses nothing: an archivo id of 7 becomes 7L, and a null id leaves the DTO
        // field at its default.
        if ( entity.getArchivoId() != null ) {
            documentoArchivoDTO.setArchivoId( entity.getArchivoId().longValue() );
        }
        if ( entity.getDocumentoId() != null ) {
            documentoArchivoDTO.setDocumentoId( entity.getDocumentoId().longValue() );
        }

        return documentoArchivoDTO;
    }

    @Override
    public DocumentoArchivo dtoToEntity(DocumentoArchivoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocumentoArchivo documentoArchivo = new DocumentoArchivo();

        documentoArchivo.setDocumentoArchivoID( dto.getDocumentoArchivoID() );
        // intValue keeps only the low 32 bits, so ids must fit in an int to come back unchanged;
        // 7L becomes 7.
        if ( dto.getArchivoId() != null ) {
            documentoArchivo.setArchivoId( dto.getArchivoId().intValue() );
        }
        if ( dto.getDocumentoId() != null ) {
            documentoArchivo.setDocumentoId( dto.getDocumentoId().intValue() );
        }

        return documentoArchivo;
    }

    @Override
    public List<DocumentoArchivoDTO> entityListToDtoList(List<DocumentoArchivo> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DocumentoArchivoDTO> list = new ArrayList<DocumentoArchivoDTO>();
        for ( DocumentoArchivo documentoArchivo : entity ) {
            list.add( entityToDto( documentoArchivo ) );
        }

        return list;
    }

    @Override
    public List<DocumentoArchivo> dtoListToEntityList(List<DocumentoArchivoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentoArchivo> list = new ArrayList<DocumentoArchivo>();
        // An empty input gives a new empty list.
        for ( DocumentoArchivoDTO documentoArchivoDTO : dto ) {
            list.add( dtoToEntity( documentoArchivoDTO ) );
        }

        return list;
    }
}
