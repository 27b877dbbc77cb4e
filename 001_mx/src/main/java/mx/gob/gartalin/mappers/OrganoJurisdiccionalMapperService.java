package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.OrganoJurisdiccionalDTO;
import mx.gob.gartalin.entities.OrganoJurisdiccional;

import org.mapstruct.Mapper;

/**
 * MapStruct contract for the court catalogue, with no helper mappers.
 */
@Mapper(componentModel = "spring", uses = {})
public interface OrganoJurisdiccionalMapperService extends
        BaseGenericMapper<OrganoJurisdiccionalDTO, OrganoJurisdiccional> {
}
