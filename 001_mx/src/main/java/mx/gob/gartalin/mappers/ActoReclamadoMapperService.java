package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.ActoReclamadoDTO;
import mx.gob.gartalin.entities.ActoReclamado;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the challenged-act catalogue, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface ActoReclamadoMapperService extends BaseGenericMapper<ActoReclamadoDTO, ActoReclamado> {
}
