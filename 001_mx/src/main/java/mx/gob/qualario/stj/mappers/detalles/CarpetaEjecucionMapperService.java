/*
 * Declares the MapStruct Spring mapper between CarpetaEjecucion and CarpetaEjecucionDTO,
 * delegating the nested relation to RelacionExpedienteMapperService. entityToDto leaves the DTO id
 * unset and maps relacionExpediente to relacionExpedienteDTO. dtoToEntity inherits the inverse of
 * that configuration.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import mx.gob.qualario.stj.dtos.CarpetaEjecucionDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = RelacionExpedienteMapperService.class)
public interface CarpetaEjecucionMapperService extends BaseMapper<CarpetaEjecucionDTO, CarpetaEjecucion> {

    @Override
    @Mappings({ @Mapping(target = "id", ignore = true),
            @Mapping(target = "relacionExpedienteDTO", source = "relacionExpediente") })
    CarpetaEjecucionDTO entityToDto(CarpetaEjecucion entity);

    @Override
    @InheritInverseConfiguration
    CarpetaEjecucion dtoToEntity(CarpetaEjecucionDTO dto);

}
