/*
 * Conversion contract between CarpetaAdministrativaDTO and CarpetaAdministrativa. The MapStruct
 * annotation makes it a Spring bean that uses DocumentoPadreMapperService for the nested documento
 * padre.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.entities.CarpetaAdministrativa;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = DocumentoPadreMapperService.class)
public interface CarpetaAdministrativaMapperService extends BaseGenericMapper<CarpetaAdministrativaDTO,CarpetaAdministrativa> {
}
