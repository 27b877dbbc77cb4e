/*
 * Maps a document record between entity and DTO by copying the audit stamps, id, active flag, the
 * storage fields uuidEcm, pathEcm and nameEcm, and the content type and extension, one setter per
 * field. The list methods loop over the single-object methods, so a null list gives null and a
 * null element gives null at the same position.
 */
package com.drarenor.seaged.mappers.io;

import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.io.DocumentoIO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DocumentoIOMapperService: copies the fields that DocumentoIODTO and DocumentoIO share,
 * one to one in both directions; a null input gives null.
 * The Base64 content (contenido) is not stored.
 */
@Component
public class DocumentoIOMapperServiceImpl implements DocumentoIOMapperService {

    @Override
    public DocumentoIODTO entityToDto(DocumentoIO entity) {
        if ( entity == null ) {
            return null;
        }

        // A fresh DTO on each call; only the fields set below are filled, so any other DTO field
        // stays as the no-argument constructor leaves it.
        DocumentoIODTO documentoIODTO = new DocumentoIODTO();

        documentoIODTO.setCreated( entity.getCreated() );
        documentoIODTO.setUpdated( entity.getUpdated() );
        documentoIODTO.setCreatedBy( entity.getCreatedBy() );
        documentoIODTO.setUpdatedBy( entity.getUpdatedBy() );
        documentoIODTO.setId( entity.getId() );
        documentoIODTO.setUuidEcm( entity.getUuidEcm() );
        documentoIODTO.setPathEcm( entity.getPathEcm() );
        documentoIODTO.setNameEcm( entity.getNameEcm() );
        documentoIODTO.setContentType( entity.getContentType() );
        documentoIODTO.setExtension( entity.getExtension() );
        documentoIODTO.setActivo( entity.getActivo() );

        return documentoIODTO;
    }

    @Override
    public DocumentoIO dtoToEntity(DocumentoIODTO dto) {
        if ( dto == null ) {
            return null;
        }

        // Towards the entity the same eleven fields are copied in the same order; any DTO field
        // not listed here does not reach the entity.
        DocumentoIO documentoIO = new DocumentoIO();

        documentoIO.setCreated( dto.getCreated() );
        documentoIO.setUpdated( dto.getUpdated() );
        documentoIO.setCreatedBy( dto.getCreatedBy() );
        documentoIO.setUpdatedBy( dto.getUpdatedBy() );
        documentoIO.setId( dto.getId() );
        documentoIO.setUuidEcm( dto.getUuidEcm() );
        documentoIO.setPathEcm( dto.getPathEcm() );
        documentoIO.setNameEcm( dto.getNameEcm() );
        documentoIO.setContentType( dto.getContentType() );
        documentoIO.setExtension( dto.getExtension() );
        documentoIO.setActivo( dto.getActivo() );

        return documentoIO;
    }

    @Override
    public List<DocumentoIODTO> entityListToDtoList(List<DocumentoIO> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Sized to the input and filled in input order; an empty list gives an empty list, not
        // null.
        List<DocumentoIODTO> list = new ArrayList<DocumentoIODTO>( entityList.size() );
        for ( DocumentoIO documentoIO : entityList ) {
            list.add( entityToDto( documentoIO ) );
        }

        return list;
    }

    @Override
    public List<DocumentoIO> dtoListToEntityList(List<DocumentoIODTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<DocumentoIO> list = new ArrayList<DocumentoIO>( dtoList.size() );
        for ( DocumentoIODTO documentoIODTO : dtoList ) {
            list.add( dtoToEntity( documentoIODTO ) );
        }

        return list;
    }
}
