package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.SujetoDTO;
import mx.gob.gartalin.entities.Sujeto;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for subjects, with no helper mappers; only the id is stored.
 */
@Mapper(componentModel = "spring", uses = {})
public interface SujetoMapperService extends BaseGenericMapper<SujetoDTO, Sujeto> {
}
