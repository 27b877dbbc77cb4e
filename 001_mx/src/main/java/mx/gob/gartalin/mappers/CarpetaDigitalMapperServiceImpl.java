/*
 * Converts CarpetaDigital to CarpetaDigitalDTO and back by copying the id and nuc directly and
 * passing the documento padre through the injected DocumentoPadreMapperService in the matching
 * direction. The list forms return null for a null list and otherwise a new list of the same
 * length and order, built by calling the single-object method on each element. The only shared
 * state is that injected mapper.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarpetaDigitalMapperServiceImpl implements CarpetaDigitalMapperService {

  /**
   * Left null if the class is instantiated outside Spring. Any non-null CarpetaDigital then fails
   * with NullPointerException at the documento padre step.
   */
  @Autowired
  private DocumentoPadreMapperService documentoPadreMapperService;

  @Override
  public CarpetaDigitalDTO entityToDto(CarpetaDigital entity) {
    if ( entity == null ) {
      return null;
    }

    CarpetaDigitalDTO carpetaDigitalDTO = new CarpetaDigitalDTO();

    carpetaDigitalDTO.setCarpetaDigitalID( entity.getCarpetaDigitalID() );
    carpetaDigitalDTO.setNuc( entity.getNuc() );
    carpetaDigitalDTO.setDocumentoPadre( documentoPadreMapperService.entityToDto( entity.getDocumentoPadre() ) );

    return carpetaDigitalDTO;
  }

  @Override
  public CarpetaDigital dtoToEntity(CarpetaDigitalDTO dto) {
    // Because this returns null, null DTO elements stay null entries in dtoListToEntityList.
    if ( dto == null ) {
      return null;
    }

    CarpetaDigital carpetaDigital = new CarpetaDigital();

    carpetaDigital.setCarpetaDigitalID( dto.getCarpetaDigitalID() );
    carpetaDigital.setNuc( dto.getNuc() );
    carpetaDigital.setDocumentoPadre( documentoPadreMapperService.dtoToEntity( dto.getDocumentoPadre() ) );

    return carpetaDigital;
  }

  @Override
  public List<CarpetaDigitalDTO> entityListToDtoList(List<CarpetaDigital> entity) {
    if ( entity == null ) {
      return null;
    }

    List<CarpetaDigitalDTO> list = new ArrayList<CarpetaDigitalDTO>();
    for ( CarpetaDigital carpetaDigital : entity ) {
      list.add( entityToDto( carpetaDigital ) );
    }

    return list;
  }

  @Override
  public List<CarpetaDigital> dtoListToEntityList(List<CarpetaDigitalDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<CarpetaDigital> list = new ArrayList<CarpetaDigital>();
    for ( CarpetaDigitalDTO carpetaDigitalDTO : dto ) {
      list.add( dtoToEntity( carpetaDigitalDTO ) );
    }

    return list;
  }
}
