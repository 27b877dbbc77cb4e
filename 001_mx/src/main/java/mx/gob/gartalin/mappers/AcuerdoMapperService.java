package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AcuerdoDTO;
import mx.gob.gartalin.entities.Acuerdo;

import org.mapstruct.Mapper;

/**
 * DocumentoGartalinMapperService is named in uses so the agreement document is mapped through it;
 * the agreement type is mapped inline.
 */
@Mapper(componentModel = "spring", uses = {DocumentoGartalinMapperService.class})
public interface AcuerdoMapperService extends BaseGenericMapper<AcuerdoDTO, Acuerdo> {
}
