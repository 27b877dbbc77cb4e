/*
 * Copies the five Area fields to and from AreaDTO, and converts lists one element at a time,
 * returning null for a null list. The entity takes a short id and the DTO holds an Integer, so the
 * id is widened going out and narrowed coming in.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AreaDTO;
import mx.gob.gartalin.entities.Area;

import org.springframework.stereotype.Component;

@Component
public class AreaMapperServiceImpl implements AreaMapperService {
  @Override
  public AreaDTO entityToDto(Area entity) {
    if ( entity == null ) {
      return null;
    }

    AreaDTO areaDTO = new AreaDTO();

    areaDTO.setAreaID( (int) entity.getAreaID() );
    areaDTO.setAbreviatura( entity.getAbreviatura() );
    areaDTO.setNombre( entity.getNombre() );
    areaDTO.setPublica( entity.isPublica() );
    areaDTO.setRecepcionActiva( entity.isRecepcionActiva() );

    return areaDTO;
  }

  @Override
  public Area dtoToEntity(AreaDTO dto) {
    if ( dto == null ) {
      return null;
    }

    Area area = new Area();

    // A null DTO id is not passed on, so the new Area keeps its id as constructed. shortValue
    // keeps the low 16 bits, so an id of 40000 becomes -25536.
    if ( dto.getAreaID() != null ) {
      area.setAreaID( dto.getAreaID().shortValue() );
    }
    area.setAbreviatura( dto.getAbreviatura() );
    area.setNombre( dto.getNombre() );
    area.setPublica( dto.isPublica() );
    area.setRecepcionActiva( dto.isRecepcionActiva() );

    return area;
  }

  @Override
  public List<AreaDTO> entityListToDtoList(List<Area> entity) {
    if ( entity == null ) {
      return null;
    }

    List<AreaDTO> list = new ArrayList<AreaDTO>();
    for ( Area area : entity ) {
      list.add( entityToDto( area ) );
    }

    return list;
  }

  @Override
  public List<Area> dtoListToEntityList(List<AreaDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<Area> list = new ArrayList<Area>();
    for ( AreaDTO areaDTO : dto ) {
      list.add( dtoToEntity( areaDTO ) );
    }

    return list;
  }
}
