/*
 * Declares the MapStruct mapping between Elemento and its DTO, with no helper mappers and Spring
 * as the component model.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.ElementoDTO;
import mx.gob.gartalin.entities.Elemento;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface ElementoMapperService extends BaseGenericMapper<ElementoDTO, Elemento> {
}
