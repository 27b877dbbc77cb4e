/*
 * Copies Documento fields to CarpetaDTO and back, with list forms that convert each element in
 * order and return null for a null list. Only fechaHoraRegistro changes type. Coming in, it is
 * rebuilt as a java.sql.Timestamp from its millisecond value; going out, it is passed to the DTO
 * setter unchanged. The class has no injected dependencies or state, so it works even when created
 * with new.
 */
package mx.gob.gartalin.mappers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;

import org.springframework.stereotype.Component;

/**
 * Converts between Documento and CarpetaDTO. The catalogue references are plain ids, copied as
 * they are.
 */
@Component
public class CarpetaMapperServiceImpl implements CarpetaMapperService {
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

    documento.setDocumentoID( dto.getDocumentoID() );
    // Guarded because getTime would throw on null; a null value leaves the field as the new
    // Documento has it. Only milliseconds carry over: getTime 1500 gives a Timestamp whose nanos
    // are 500000000.
    if ( dto.getFechaHoraRegistro() != null ) {
      documento.setFechaHoraRegistro( new Timestamp( dto.getFechaHoraRegistro().getTime() ) );
    }
    // Unlike fechaHoraRegistro, fechaRecepcion passes through without conversion in both
    // directions.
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
    // A null list gives null and an empty list a new empty list. Null elements become null
    // entries, because entityToDto returns null for them.
    if ( entity == null ) {
      return null;
    }

    List<CarpetaDTO> list = new ArrayList<CarpetaDTO>();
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
    for ( CarpetaDTO carpetaDTO : dto ) {
      list.add( dtoToEntity( carpetaDTO ) );
    }

    return list;
  }
}
