/*
 * Converts Bitacora entities to BitacoraDTO and back. Five scalar fields are copied directly, and
 * the credencial and elemento references go through the injected mappers in the same direction.
 * The list forms apply the single conversion to each element in order and return null for a null
 * list. Both delegates are field-injected, so conversions need a Spring-managed instance.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.BitacoraDTO;
import mx.gob.gartalin.entities.Bitacora;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BitacoraGartalinMapperServiceImpl implements BitacoraGartalinMapperService {

  /**
   * Null until Spring injects it. On an instance built with new, converting a non-null Bitacora
   * fails with NullPointerException at the credencial step, after the scalar fields have already
   * been set.
   */
  @Autowired
  private CredencialMapperService credencialMapperService;

  @Autowired
  private ElementoMapperService elementoMapperService;

  @Override
  public BitacoraDTO entityToDto(Bitacora entity) {
    if ( entity == null ) {
      return null;
    }

    BitacoraDTO bitacoraDTO = new BitacoraDTO();

    bitacoraDTO.setBitacoraID( entity.getBitacoraID() );
    bitacoraDTO.setFechaHoraMovimiento( entity.getFechaHoraMovimiento() );
    bitacoraDTO.setPrimaryKeyRegistro( entity.getPrimaryKeyRegistro() );
    bitacoraDTO.setRegistroXML( entity.getRegistroXML() );
    bitacoraDTO.setTipoMovimiento( entity.getTipoMovimiento() );
    bitacoraDTO.setCredencial( credencialMapperService.entityToDto( entity.getCredencial() ) );
    bitacoraDTO.setElemento( elementoMapperService.entityToDto( entity.getElemento() ) );

    return bitacoraDTO;
  }

  @Override
  public Bitacora dtoToEntity(BitacoraDTO dto) {
    if ( dto == null ) {
      return null;
    }

    Bitacora bitacora = new Bitacora();

    bitacora.setBitacoraID( dto.getBitacoraID() );
    bitacora.setFechaHoraMovimiento( dto.getFechaHoraMovimiento() );
    // A null primaryKeyRegistro is never passed to the setter, so the entity keeps its initial
    // value. The opposite direction copies this field without the check.
    if ( dto.getPrimaryKeyRegistro() != null ) {
      bitacora.setPrimaryKeyRegistro( dto.getPrimaryKeyRegistro() );
    }
    bitacora.setRegistroXML( dto.getRegistroXML() );
    bitacora.setTipoMovimiento( dto.getTipoMovimiento() );
    bitacora.setCredencial( credencialMapperService.dtoToEntity( dto.getCredencial() ) );
    bitacora.setElemento( elementoMapperService.dtoToEntity( dto.getElemento() ) );

    return bitacora;
  }

  @Override
  public List<BitacoraDTO> entityListToDtoList(List<Bitacora> entity) {
    if ( entity == null ) {
      return null;
    }

    List<BitacoraDTO> list = new ArrayList<BitacoraDTO>();
    for ( Bitacora bitacora : entity ) {
      list.add( entityToDto( bitacora ) );
    }

    return list;
  }

  @Override
  public List<Bitacora> dtoListToEntityList(List<BitacoraDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<Bitacora> list = new ArrayList<Bitacora>();
    for ( BitacoraDTO bitacoraDTO : dto ) {
      list.add( dtoToEntity( bitacoraDTO ) );
    }

    return list;
  }
}
