/*
 * Declares the MapStruct contract that converts emission relations between entity and DTO as a
 * Spring component, with the role mapper available for nested values.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.RolMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring",uses = RolMapperService.class)
public interface ColaboracionRelacionEmisorMapperService extends BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor > {
}
