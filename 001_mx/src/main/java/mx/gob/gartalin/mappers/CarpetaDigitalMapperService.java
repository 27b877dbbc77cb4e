package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.entities.CarpetaDigital;

import org.mapstruct.Mapper;

/**
 * DocumentoPadreMapperService is named in uses so the nested documentoPadre field is mapped
 * through it.
 */
@Mapper(componentModel = "spring", uses = DocumentoPadreMapperService.class)
public interface CarpetaDigitalMapperService extends BaseGenericMapper<CarpetaDigitalDTO,CarpetaDigital> {
}
