/*
 * Declares the MapStruct mapping between EntidadFederativa and its DTO, with no helper mappers and
 * Spring as the component model.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.EntidadFederativaDTO;
import mx.gob.gartalin.entities.EntidadFederativa;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface EntidadFederativaMapperService extends BaseGenericMapper<EntidadFederativaDTO, EntidadFederativa> {
}
