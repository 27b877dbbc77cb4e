/*
 * Declares the MapStruct contract for status relations as a Spring component, used by the document
 * and movement mappers.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface ColaboracionRelacionEstatusMapperService extends BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {
}
