/*
 * Converts CarpetaAdministrativa to CarpetaAdministrativaDTO and back by copying the id and nuc
 * and handing the documento padre to the injected DocumentoPadreMapperService in the same
 * direction. The list forms loop over the input, convert each element with the single-object
 * method and collect the results in order into a new ArrayList. A null list gives null and an
 * empty one gives an empty list.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarpetaAdministrativaMapperServiceImpl implements CarpetaAdministrativaMapperService {

  /**
   * This field is the only state. Without Spring wiring it stays null, so any non-null conversion
   * throws NullPointerException when it reaches the nested step.
   */
  @Autowired
  private DocumentoPadreMapperService documentoPadreMapperService;

  @Override
  public CarpetaAdministrativaDTO entityToDto(CarpetaAdministrativa entity) {
    if ( entity == null ) {
      return null;
    }

    CarpetaAdministrativaDTO carpetaAdministrativaDTO = new CarpetaAdministrativaDTO();

    carpetaAdministrativaDTO.setCarpetaAdministrativaID( entity.getCarpetaAdministrativaID() );
    carpetaAdministrativaDTO.setNuc( entity.getNuc() );
    carpetaAdministrativaDTO.setDocumentoPadre( documentoPadreMapperService.entityToDto( entity.getDocumentoPadre() ) );

    return carpetaAdministrativaDTO;
  }

  @Override
  public CarpetaAdministrativa dtoToEntity(CarpetaAdministrativaDTO dto) {
    if ( dto == null ) {
      return null;
    }

    CarpetaAdministrativa carpetaAdministrativa = new CarpetaAdministrativa();

    carpetaAdministrativa.setCarpetaAdministrativaID( dto.getCarpetaAdministrativaID() );
    carpetaAdministrativa.setNuc( dto.getNuc() );
    carpetaAdministrativa.setDocumentoPadre( documentoPadreMapperService.dtoToEntity( dto.getDocumentoPadre() ) );

    return carpetaAdministrativa;
  }

  @Override
  public List<CarpetaAdministrativaDTO> entityListToDtoList(List<CarpetaAdministrativa> entity) {
    // For example, [x, null] becomes [entityToDto(x), null], because the single conversion maps
    // null to null.
    if ( entity == null ) {
      return null;
    }

    List<CarpetaAdministrativaDTO> list = new ArrayList<CarpetaAdministrativaDTO>();
    for ( CarpetaAdministrativa carpetaAdministrativa : entity ) {
      list.add( entityToDto( carpetaAdministrativa ) );
    }

    return list;
  }

  @Override
  public List<CarpetaAdministrativa> dtoListToEntityList(List<CarpetaAdministrativaDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<CarpetaAdministrativa> list = new ArrayList<CarpetaAdministrativa>();
    for ( CarpetaAdministrativaDTO carpetaAdministrativaDTO : dto ) {
      list.add( dtoToEntity( carpetaAdministrativaDTO ) );
    }

    return list;
  }
}
