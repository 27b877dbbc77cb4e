/*
 * Declares a MapStruct Spring mapper between DiligenciaRelacion and DiligenciaRelacionDTO with no
 * custom mappings, so it relies only on BaseMapper's methods.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface DiligenciaRelacionMapperService extends BaseMapper<DiligenciaRelacionDTO, DiligenciaRelacion> {
}
