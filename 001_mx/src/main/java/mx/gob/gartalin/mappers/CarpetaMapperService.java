/*
 * Conversion contract pairing CarpetaDTO with the Documento entity, exposed by MapStruct as a
 * Spring bean with no delegate mappers.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface CarpetaMapperService extends BaseGenericMapper<CarpetaDTO, Documento> {
}
