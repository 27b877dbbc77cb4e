/*
 * Declares the ViaDeTramite entity/DTO mapper as a Spring-scoped MapStruct interface with no
 * helper mappers, inheriting its conversions from BaseGenericMapper.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.ViaDeTramiteDTO;
import mx.gob.gartalin.entities.ViaDeTramite;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = {}
)
public interface ViaDeTramiteMapperService extends BaseGenericMapper<ViaDeTramiteDTO, ViaDeTramite> {
}
