/*
 * Declares the TipoSexo entity/DTO mapper as a Spring-scoped MapStruct interface, inheriting its
 * conversions from BaseGenericMapper.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.TipoSexoDTO;
import mx.gob.gartalin.entities.TipoSexo;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {}
)
public interface TipoSexoMapperService extends BaseGenericMapper<TipoSexoDTO, TipoSexo> {
}
