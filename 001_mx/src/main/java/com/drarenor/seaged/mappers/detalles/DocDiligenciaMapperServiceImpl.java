/*
 * Converts documents attached to diligencias. The ECM identifiers, file metadata, type, sharing
 * flag, date, time and active flag are copied directly. The uploading user goes through
 * UsuarioMapperService, and the owning diligencia goes through DiligenciaMapperService, which
 * brings its case file, relation, screen and parent chain along. The publication flag is
 * normalised on the way to the DTO, while the DTO's flag reaches the entity as returned by its
 * accessor. The list methods repeat the single-object methods per element.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DocDiligenciaMapperService: the document fields, the uploading user
 * (through UsuarioMapperService) and the diligencia (through DiligenciaMapperService). A missing
 * publication flag on the entity reads as not published.
 */
@Component
public class DocDiligenciaMapperServiceImpl implements DocDiligenciaMapperService {

    /**
     * Converting the diligencia pulls in that mapper's nested case file, relation, screen and
     * parent chain, so one document conversion can build a large object graph.
     */
    @Autowired
    private DiligenciaMapperService diligenciaMapperService;

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public DocDiligenciaDTO entityToDto(DocDiligencia entity) {
        if ( entity == null ) {
            return null;
        }

        DocDiligenciaDTO docDiligenciaDTO = new DocDiligenciaDTO();

        docDiligenciaDTO.setCreated( entity.getCreated() );
        docDiligenciaDTO.setUpdated( entity.getUpdated() );
        docDiligenciaDTO.setCreatedBy( entity.getCreatedBy() );
        docDiligenciaDTO.setUpdatedBy( entity.getUpdatedBy() );
        docDiligenciaDTO.setId( entity.getId() );
        docDiligenciaDTO.setUuidEcm( entity.getUuidEcm() );
        docDiligenciaDTO.setPathEcm( entity.getPathEcm() );
        docDiligenciaDTO.setNameEcm( entity.getNameEcm() );
        docDiligenciaDTO.setContentType( entity.getContentType() );
        docDiligenciaDTO.setExtension( entity.getExtension() );
        docDiligenciaDTO.setTipo( entity.getTipo() );
        docDiligenciaDTO.setCompartido( entity.getCompartido() );
        // Boolean.TRUE.equals turns the stored flag into a definite value. TRUE gives true, while
        // FALSE and null both give false, so a document with no flag recorded shows as not
        // published.
        docDiligenciaDTO.setEstatusPublicacion( Boolean.TRUE.equals( entity.getEstatusPublicacion() ) );
        docDiligenciaDTO.setFechaDocumento( entity.getFechaDocumento() );
        docDiligenciaDTO.setHoraDocumento( entity.getHoraDocumento() );
        docDiligenciaDTO.setUsuario( usuarioMapperService.entityToDto( entity.getUsuario() ) );
        docDiligenciaDTO.setActivo( entity.getActivo() );
        // The diligencia is set last and brings its whole nested graph with it.
        docDiligenciaDTO.setDiligencia( diligenciaMapperService.entityToDto( entity.getDiligencia() ) );

        return docDiligenciaDTO;
    }

    @Override
    public DocDiligencia dtoToEntity(DocDiligenciaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocDiligencia docDiligencia = new DocDiligencia();

        docDiligencia.setCreated( dto.getCreated() );
        docDiligencia.setUpdated( dto.getUpdated() );
        docDiligencia.setCreatedBy( dto.getCreatedBy() );
        docDiligencia.setUpdatedBy( dto.getUpdatedBy() );
        docDiligencia.setId( dto.getId() );
        docDiligencia.setUuidEcm( dto.getUuidEcm() );
        docDiligencia.setPathEcm( dto.getPathEcm() );
        docDiligencia.setNameEcm( dto.getNameEcm() );
        docDiligencia.setContentType( dto.getContentType() );
        docDiligencia.setExtension( dto.getExtension() );
        docDiligencia.setTipo( dto.getTipo() );
        docDiligencia.setCompartido( dto.getCompartido() );
        // The flag is read back through the DTO's is-accessor. A DTO produced by entityToDto holds
        // false where the entity had null, so a round trip stores false in place of null.
        docDiligencia.setEstatusPublicacion( dto.isEstatusPublicacion() );
        docDiligencia.setFechaDocumento( dto.getFechaDocumento() );
        docDiligencia.setHoraDocumento( dto.getHoraDocumento() );
        // User and diligencia are rebuilt as new entity objects from their DTOs by the same
        // mappers that entityToDto uses.
        docDiligencia.setUsuario( usuarioMapperService.dtoToEntity( dto.getUsuario() ) );
        docDiligencia.setActivo( dto.getActivo() );
        docDiligencia.setDiligencia( diligenciaMapperService.dtoToEntity( dto.getDiligencia() ) );

        return docDiligencia;
    }

    @Override
    public List<DocDiligenciaDTO> entityListToDtoList(List<DocDiligencia> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list keeps input order, and its size equals the input size. Null elements give null
        // entries, and a null list returns null.
        List<DocDiligenciaDTO> list = new ArrayList<DocDiligenciaDTO>( entityList.size() );
        for ( DocDiligencia docDiligencia : entityList ) {
            list.add( entityToDto( docDiligencia ) );
        }

        return list;
    }

    @Override
    public List<DocDiligencia> dtoListToEntityList(List<DocDiligenciaDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This is the reverse of the entity list conversion, with the same null and order rules.
        List<DocDiligencia> list = new ArrayList<DocDiligencia>( dtoList.size() );
        for ( DocDiligenciaDTO docDiligenciaDTO : dtoList ) {
            list.add( dtoToEntity( docDiligenciaDTO ) );
        }

        return list;
    }
}
