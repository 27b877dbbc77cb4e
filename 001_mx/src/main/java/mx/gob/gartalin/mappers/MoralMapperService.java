package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.MoralDTO;
import mx.gob.gartalin.entities.Moral;

import org.mapstruct.Mapper;

/**
 * PersonaMapperService is named in uses so the nested persona field is mapped through it.
 */
@Mapper(componentModel = "spring", uses = {PersonaMapperService.class})
public interface MoralMapperService extends BaseGenericMapper<MoralDTO, Moral> {
}
