/*
 * Declares the ArbolGartalin entity-DTO mapper with no custom rules and no helper mappers, so
 * properties map by matching name.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.ArbolGartalin;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface ArbolGartalinMapperService extends BaseMapper<ArbolGartalinDTO, ArbolGartalin> {
}
