/*
 * Translates a Documento entity into a CarpetaDTO and back by copying each field directly. The
 * only conversion is the registration timestamp on the way into the entity. The catalogue
 * references pass through as ids, so no other mapper is involved.
 * DocumentoPersonalidadMapperServiceImpl calls into this mapper for its embedded document.
 */
package mx.gob.gartalin.mappers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;

import org.springframework.stereotype.Component;

@Component
public class DocumentoGartalinMapperServiceImpl implements DocumentoGartalinMapperService {

    @Override
    public CarpetaDTO entityToDto(Documento entity) {
        if ( entity == null ) {
            return null;
        }

        CarpetaDTO carpetaDTO = new CarpetaDTO();

        carpetaDTO.setDocumentoID( entity.getDocumentoID() );
        carpetaDTO.setFechaHoraRegistro( entity.getFechaHoraRegistro() );
        carpetaDTO.setFechaRecepcion( entity.getFechaRecepcion() );
        carpetaDTO.setFirma( entity.getFirma() );
        carpetaDTO.setObservaciones( entity.getObservaciones() );
        carpetaDTO.setPresenta( entity.getPresenta() );
        // The catalogue references are plain ids, copied as they are.
        carpetaDTO.setAreaRecepcion( entity.getAreaRecepcion() );
        carpetaDTO.setArea( entity.getArea() );
        carpetaDTO.setEstadoDocumento( entity.getEstadoDocumento() );
        carpetaDTO.setMateria( entity.getMateria() );
        carpetaDTO.setTipoDocumento( entity.getTipoDocumento() );
        carpetaDTO.setViaDeTramite( entity.getViaDeTramite() );

        return carpetaDTO;
    }

    @Override
    public Documento dtoToEntity(CarpetaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Documento documento = new Documento();

        // The id is copied even when null, unlike the guarded id copies in some of the other
        // mappers.
        documento.setDocumentoID( dto.getDocumentoID() );
        // The DTO value is rebuilt as a java.sql.Timestamp from its millisecond count, so a value
        // at 1000 ms yields new Timestamp(1000); a null value leaves the entity field unset.
        if ( dto.getFechaHoraRegistro() != null ) {
            documento.setFechaHoraRegistro( new Timestamp( dto.getFechaHoraRegistro().getTime() ) );
        }
        // Only the registration field is converted; the reception date passes through with its own
        // type.
        documento.setFechaRecepcion( dto.getFechaRecepcion() );
        documento.setFirma( dto.getFirma() );
        documento.setObservaciones( dto.getObservaciones() );
        documento.setPresenta( dto.getPresenta() );
        documento.setAreaRecepcion( dto.getAreaRecepcion() );
        documento.setArea( dto.getArea() );
        documento.setEstadoDocumento( dto.getEstadoDocumento() );
        documento.setMateria( dto.getMateria() );
        documento.setTipoDocumento( dto.getTipoDocumento() );
        documento.setViaDeTramite( dto.getViaDeTramite() );

        return documento;
    }

    @Override
    public List<CarpetaDTO> entityListToDtoList(List<Documento> entity) {
        if ( entity == null ) {
            return null;
        }

        List<CarpetaDTO> list = new ArrayList<CarpetaDTO>();
        // Each element goes through entityToDto, so the output has the same length and order as
        // the input.
        for ( Documento documento : entity ) {
            list.add( entityToDto( documento ) );
        }

        return list;
    }

    @Override
    public List<Documento> dtoListToEntityList(List<CarpetaDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Documento> list = new ArrayList<Documento>();
        // A null list gives null rather than an empty list, so callers must check for it.
        for ( CarpetaDTO carpetaDTO : dto ) {
            list.add( dtoToEntity( carpetaDTO ) );
        }

        return list;
    }
}
