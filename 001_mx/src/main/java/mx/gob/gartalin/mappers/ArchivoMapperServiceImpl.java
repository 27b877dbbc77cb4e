/*
 * Copies the six Archivo fields to and from ArchivoDTO, with list forms that convert element by
 * element and return null for a null list. Only the id changes type: the entity id is widened to
 * long going out and narrowed back with intValue coming in. The class keeps no state, so it works
 * even when created with new.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.ArchivoDTO;
import mx.gob.gartalin.entities.Archivo;

import org.springframework.stereotype.Component;

@Component
public class ArchivoMapperServiceImpl implements ArchivoMapperService {
  @Override
  public ArchivoDTO entityToDto(Archivo entity) {
    if ( entity == null ) {
      return null;
    }

    ArchivoDTO archivoDTO = new ArchivoDTO();

    archivoDTO.setExtensionId( entity.getExtensionId() );
    archivoDTO.setNombreOriginal( entity.getNombreOriginal() );
    archivoDTO.setArchivoID( (long) entity.getArchivoID() );
    archivoDTO.setObservaciones( entity.getObservaciones() );
    archivoDTO.setPath( entity.getPath() );
    archivoDTO.setRuta( entity.getRuta() );

    return archivoDTO;
  }

  @Override
  public Archivo dtoToEntity(ArchivoDTO dto) {
    if ( dto == null ) {
      return null;
    }

    Archivo archivo = new Archivo();

    // A null DTO id is skipped rather than unboxed, so the new Archivo keeps its initial id.
    // intValue keeps only the low 32 bits, so 2147483648L would arrive as -2147483648.
    if ( dto.getArchivoID() != null ) {
      archivo.setArchivoID( dto.getArchivoID().intValue() );
    }
    archivo.setNombreOriginal( dto.getNombreOriginal() );
    archivo.setObservaciones( dto.getObservaciones() );
    archivo.setPath( dto.getPath() );
    archivo.setRuta( dto.getRuta() );
    archivo.setExtensionId( dto.getExtensionId() );

    return archivo;
  }

  @Override
  public List<ArchivoDTO> entityListToDtoList(List<Archivo> entity) {
    if ( entity == null ) {
      return null;
    }

    List<ArchivoDTO> list = new ArrayList<ArchivoDTO>();
    for ( Archivo archivo : entity ) {
      list.add( entityToDto( archivo ) );
    }

    return list;
  }

  @Override
  public List<Archivo> dtoListToEntityList(List<ArchivoDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<Archivo> list = new ArrayList<Archivo>();
    for ( ArchivoDTO archivoDTO : dto ) {
      list.add( dtoToEntity( archivoDTO ) );
    }

    return list;
  }
}
