package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.JuezOralDTO;
import mx.gob.gartalin.entities.JuezOral;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for oral-proceedings judges, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface JuezOralMapperService extends BaseGenericMapper<JuezOralDTO, JuezOral> {
}
