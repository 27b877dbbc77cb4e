/*
 * Copies document entities to DTOs and back field by field, delegating the linked user to the
 * injected UsuarioMapperService. Lists are mapped by applying the single-item methods to each
 * element in order. Both single-item methods cover the same set of fields, and null input gives
 * null output.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentoRelacionMapperServiceImpl implements DocumentoRelacionMapperService {

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    /**
     * Returns null for a null entity. Otherwise every field is copied directly, except the user,
     * which becomes a nested DTO through the user mapper.
     */
    @Override
    public DocumentoDTO entityToDto(Documento entity) {
        if ( entity == null ) {
            return null;
        }

        DocumentoDTO documentoDTO = new DocumentoDTO();

        documentoDTO.setCreated( entity.getCreated() );
        documentoDTO.setUpdated( entity.getUpdated() );
        documentoDTO.setCreatedBy( entity.getCreatedBy() );
        documentoDTO.setUpdatedBy( entity.getUpdatedBy() );
        documentoDTO.setUuidEcm( entity.getUuidEcm() );
        documentoDTO.setPathEcm( entity.getPathEcm() );
        documentoDTO.setNameEcm( entity.getNameEcm() );
        documentoDTO.setContentType( entity.getContentType() );
        documentoDTO.setCompartido( entity.getCompartido() );
        documentoDTO.setExtension( entity.getExtension() );
        documentoDTO.setTipo( entity.getTipo() );
        documentoDTO.setId( entity.getId() );
        documentoDTO.setUsuario( usuarioMapperService.entityToDto( entity.getUsuario() ) );
        documentoDTO.setFechaDocumento( entity.getFechaDocumento() );
        documentoDTO.setHoraDocumento( entity.getHoraDocumento() );
        documentoDTO.setEstatusPublicacion( entity.getEstatusPublicacion() );

        return documentoDTO;
    }

    /**
     * Returns null for a null DTO. The user is rebuilt from the nested user DTO by the user
     * mapper, and every other field is copied directly.
     */
    @Override
    public Documento dtoToEntity(DocumentoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Documento documento = new Documento();

        documento.setCreated( dto.getCreated() );
        documento.setUpdated( dto.getUpdated() );
        documento.setCreatedBy( dto.getCreatedBy() );
        documento.setUpdatedBy( dto.getUpdatedBy() );
        documento.setUuidEcm( dto.getUuidEcm() );
        documento.setPathEcm( dto.getPathEcm() );
        documento.setNameEcm( dto.getNameEcm() );
        documento.setContentType( dto.getContentType() );
        documento.setCompartido( dto.getCompartido() );
        documento.setExtension( dto.getExtension() );
        documento.setTipo( dto.getTipo() );
        // The DTO's publication status is read through its is-prefixed accessor, while the entity
        // side is read with a get-prefixed one in entityToDto.
        documento.setEstatusPublicacion( dto.isEstatusPublicacion() );
        documento.setId( dto.getId() );
        documento.setUsuario( usuarioMapperService.dtoToEntity( dto.getUsuario() ) );
        documento.setFechaDocumento( dto.getFechaDocumento() );
        documento.setHoraDocumento( dto.getHoraDocumento() );

        return documento;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Each element goes through
     * entityToDto, so null elements become null entries.
     */
    @Override
    public List<DocumentoDTO> entityListToDtoList(List<Documento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<DocumentoDTO> list = new ArrayList<DocumentoDTO>();
        for ( Documento documento : entity ) {
            list.add( entityToDto( documento ) );
        }

        return list;
    }

    /**
     * Does the same as entityListToDtoList, using dtoToEntity for each element.
     */
    @Override
    public List<Documento> dtoListToEntityList(List<DocumentoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Documento> list = new ArrayList<Documento>();
        for ( DocumentoDTO documentoDTO : dto ) {
            list.add( dtoToEntity( documentoDTO ) );
        }

        return list;
    }
}
