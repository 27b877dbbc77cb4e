/*
 * Declares the MapStruct mapping from the Documento entity to CarpetaDTO and back, with
 * AreaMapperService and four other catalogue mappers listed as helpers and Spring as the component
 * model.
 */
package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.entities.Documento;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {AreaMapperService.class, EstadoDocumentoMapperService.class,
                            MateriaMapperService.class, TipoDocumentoMapperService.class, ViaDeTramiteMapperService.class})
public interface DocumentoGartalinMapperService extends BaseGenericMapper<CarpetaDTO, Documento> {
}
