package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.MateriaDTO;
import mx.gob.gartalin.entities.Materia;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the subject-matter catalogue, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface MateriaMapperService extends BaseGenericMapper<MateriaDTO, Materia> {
}
