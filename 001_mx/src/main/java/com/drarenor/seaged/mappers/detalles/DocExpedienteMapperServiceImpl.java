/*
 * Converts documents attached to case files. The field set and publication-flag handling match the
 * diligencia document mapper, but the owner is a case file converted through
 * ExpedienteMapperService. The user goes through UsuarioMapperService. Both single-object methods
 * return null for null input. The list methods call them once per element and keep order.
 */
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hand-written implementation of DocExpedienteMapperService: the document fields, the uploading user
 * (through UsuarioMapperService) and the case file (through ExpedienteMapperService). The Base64
 * content (body64) is not stored. A missing publication flag on the entity reads as not published.
 */
@Component
public class DocExpedienteMapperServiceImpl implements DocExpedienteMapperService {

    /**
     * Each document conversion runs the case file mapper. With ExpedienteMapperServiceImpl, that
     * mapper also converts the case's assignment and people lists, so the nested case file arrives
     * with its collections.
     */
    @Autowired
    private ExpedienteMapperService expedienteMapperService;

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public DocExpedienteDTO entityToDto(DocExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        DocExpedienteDTO docExpedienteDTO = new DocExpedienteDTO();

        docExpedienteDTO.setCreated( entity.getCreated() );
        docExpedienteDTO.setUpdated( entity.getUpdated() );
        docExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        docExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        docExpedienteDTO.setId( entity.getId() );
        docExpedienteDTO.setUuidEcm( entity.getUuidEcm() );
        docExpedienteDTO.setPathEcm( entity.getPathEcm() );
        docExpedienteDTO.setNameEcm( entity.getNameEcm() );
        docExpedienteDTO.setContentType( entity.getContentType() );
        docExpedienteDTO.setExtension( entity.getExtension() );
        docExpedienteDTO.setTipo( entity.getTipo() );
        docExpedienteDTO.setCompartido( entity.getCompartido() );
        // A true stored flag gives true. A false or null flag gives false, so an unset flag reads
        // as not published.
        docExpedienteDTO.setEstatusPublicacion( Boolean.TRUE.equals( entity.getEstatusPublicacion() ) );
        docExpedienteDTO.setFechaDocumento( entity.getFechaDocumento() );
        docExpedienteDTO.setHoraDocumento( entity.getHoraDocumento() );
        docExpedienteDTO.setUsuario( usuarioMapperService.entityToDto( entity.getUsuario() ) );
        docExpedienteDTO.setActivo( entity.getActivo() );
        // The case file is converted as a full nested DTO, not reduced to an id.
        docExpedienteDTO.setExpediente( expedienteMapperService.entityToDto( entity.getExpediente() ) );

        return docExpedienteDTO;
    }

    @Override
    public DocExpediente dtoToEntity(DocExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DocExpediente docExpediente = new DocExpediente();

        docExpediente.setCreated( dto.getCreated() );
        docExpediente.setUpdated( dto.getUpdated() );
        docExpediente.setCreatedBy( dto.getCreatedBy() );
        docExpediente.setUpdatedBy( dto.getUpdatedBy() );
        docExpediente.setId( dto.getId() );
        docExpediente.setUuidEcm( dto.getUuidEcm() );
        docExpediente.setPathEcm( dto.getPathEcm() );
        docExpediente.setNameEcm( dto.getNameEcm() );
        docExpediente.setContentType( dto.getContentType() );
        docExpediente.setExtension( dto.getExtension() );
        docExpediente.setTipo( dto.getTipo() );
        docExpediente.setCompartido( dto.getCompartido() );
        // The flag comes back through the DTO's is-accessor. After a round trip through
        // entityToDto, a null entity flag is stored as false.
        docExpediente.setEstatusPublicacion( dto.isEstatusPublicacion() );
        docExpediente.setFechaDocumento( dto.getFechaDocumento() );
        docExpediente.setHoraDocumento( dto.getHoraDocumento() );
        docExpediente.setUsuario( usuarioMapperService.dtoToEntity( dto.getUsuario() ) );
        docExpediente.setActivo( dto.getActivo() );
        // The case file DTO is rebuilt into a new Expediente, including any assignment and people
        // lists that mapper converts.
        docExpediente.setExpediente( expedienteMapperService.dtoToEntity( dto.getExpediente() ) );

        return docExpediente;
    }

    @Override
    public List<DocExpedienteDTO> entityListToDtoList(List<DocExpediente> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list is sized to the input and converted in order. A null element gives a null
        // entry.
        List<DocExpedienteDTO> list = new ArrayList<DocExpedienteDTO>( entityList.size() );
        for ( DocExpediente docExpediente : entityList ) {
            list.add( entityToDto( docExpediente ) );
        }

        return list;
    }

    @Override
    public List<DocExpediente> dtoListToEntityList(List<DocExpedienteDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // This reverses the entity list conversion with the same size, order and null handling.
        List<DocExpediente> list = new ArrayList<DocExpediente>( dtoList.size() );
        for ( DocExpedienteDTO docExpedienteDTO : dtoList ) {
            list.add( dtoToEntity( docExpedienteDTO ) );
        }

        return list;
    }
}
