/*
 * Converts documents between the persistence entity DocumentoStj and DocumentoStjDTO by copying
 * each field by hand. The nested user and expediente are not copied directly but go through the
 * injected UsuarioMapperService and ExpedienteStjMapperService. The list methods loop over the
 * single-item methods, so the whole class follows one rule: null in gives null out. A list keeps
 * its order and length, and a null element becomes a null entry.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentoStjMapperServiceImpl implements DocumentoStjMapperService {

    /**
     * Converts the document's owner in both directions, since entityToDto and dtoToEntity both
     * call it; whatever it returns for a null user is what lands in the result.
     */
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    /**
     * Converts the parent expediente in both directions, so how deep the nested graph is copied
     * depends on what that mapper copies in turn.
     */
    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;

    @Override
    public DocumentoStjDTO entityToDto(DocumentoStj entity) {

        // A null entity short-circuits before any delegate mapper is called, so neither nested
        // mapper ever sees a call for a missing document.
        if ( entity == null ) {
            return null;
        }

        // A new DTO is created on each call and filled field by field; nothing is converted or
        // defaulted, so a null on the entity stays null on the DTO.
        DocumentoStjDTO documentoStjDTO = new DocumentoStjDTO();

        documentoStjDTO.setCreated( entity.getCreated() );
        documentoStjDTO.setUpdated( entity.getUpdated() );
        documentoStjDTO.setCreatedBy( entity.getCreatedBy() );
        documentoStjDTO.setUpdatedBy( entity.getUpdatedBy() );
        documentoStjDTO.setUuidEcm( entity.getUuidEcm() );
        documentoStjDTO.setPathEcm( entity.getPathEcm() );
        documentoStjDTO.setNameEcm( entity.getNameEcm() );
        documentoStjDTO.setContentType( entity.getContentType() );
        documentoStjDTO.setCompartido( entity.getCompartido() );
        documentoStjDTO.setExtension( entity.getExtension() );
        documentoStjDTO.setTipo( entity.getTipo() );
        documentoStjDTO.setId( entity.getId() );
        documentoStjDTO.setUsuario( usuarioMapperService.entityToDto(entity.getUsuario()) );
        documentoStjDTO.setFechaDocumento( entity.getFechaDocumento() );
        documentoStjDTO.setHoraDocumento( entity.getHoraDocumento() );
        documentoStjDTO.setEstatusPublicacion( entity.getEstatusPublicacion() );
        documentoStjDTO.setFechaCreacion( entity.getFechaCreacion() );
        documentoStjDTO.setHoraCreacion( entity.getHoraCreacion() );
        documentoStjDTO.setExpediente( expedienteStjMapperService.entityToDto( entity.getExpediente() ) );

        return documentoStjDTO;
    }

    /**
     * Inverse of entityToDto, built from a new entity; estatusPublicacion is read through
     * isEstatusPublicacion rather than a get-style accessor.
     */
    @Override
    public DocumentoStj dtoToEntity(DocumentoStjDTO dto) {

        if ( dto == null ) {
            return null;
        }

        DocumentoStj documentoStj = new DocumentoStj();

        documentoStj.setCreated( dto.getCreated() );
        documentoStj.setUpdated( dto.getUpdated() );
        documentoStj.setCreatedBy( dto.getCreatedBy() );
        documentoStj.setUpdatedBy( dto.getUpdatedBy() );
        documentoStj.setUuidEcm( dto.getUuidEcm() );
        documentoStj.setPathEcm( dto.getPathEcm() );
        documentoStj.setNameEcm( dto.getNameEcm() );
        documentoStj.setContentType( dto.getContentType() );
        documentoStj.setCompartido( dto.getCompartido() );
        documentoStj.setExtension( dto.getExtension() );
        documentoStj.setTipo( dto.getTipo() );
        documentoStj.setEstatusPublicacion( dto.isEstatusPublicacion() );
        documentoStj.setId( dto.getId() );
        documentoStj.setFechaDocumento( dto.getFechaDocumento() );
        documentoStj.setHoraDocumento( dto.getHoraDocumento() );
        // The nested expediente and usuario go back through their own mappers' dtoToEntity, so the
        // entity receives what those mappers build, not the DTO objects themselves.
        documentoStj.setExpediente( expedienteStjMapperService.dtoToEntity( dto.getExpediente() ) );
        documentoStj.setUsuario( usuarioMapperService.dtoToEntity(dto.getUsuario()) );
        documentoStj.setFechaCreacion( dto.getFechaCreacion() );
        documentoStj.setHoraCreacion( dto.getHoraCreacion() );

        return documentoStj;
    }

    @Override
    public List<DocumentoStjDTO> entityListToDtoList(List<DocumentoStj> entity) {
        if ( entity == null ) {
            return null;
        }

        // Example: a list of three entities yields a new list of three DTOs in the same order; an
        // empty list yields an empty list, not null.
        List<DocumentoStjDTO> list = new ArrayList<DocumentoStjDTO>();
        for ( DocumentoStj documentoStj : entity ) {
            list.add( entityToDto( documentoStj ) );
        }

        return list;
    }

    /**
     * Same loop in the other direction, with each element going through dtoToEntity.
     */
    @Override
    public List<DocumentoStj> dtoListToEntityList(List<DocumentoStjDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentoStj> list = new ArrayList<DocumentoStj>();
        for ( DocumentoStjDTO documentoStjDTO : dto ) {
            list.add( dtoToEntity( documentoStjDTO ) );
        }

        return list;
    }
}
