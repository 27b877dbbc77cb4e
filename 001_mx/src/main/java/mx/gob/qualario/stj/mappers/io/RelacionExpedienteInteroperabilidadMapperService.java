/*
 * Declares how MapStruct maps a RelacionExpedienteInteroperabilidad entity to its DTO and back,
 * exposing the mapper as a Spring bean. It hands the nested relacionExpediente to
 * RelacionExpedienteMapperService.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {
        RelacionExpedienteMapperService.class
})
public interface RelacionExpedienteInteroperabilidadMapperService
        extends BaseMapper<RelacionExpedienteInteroperabilidadDTO, RelacionExpedienteInteroperabilidad> {

    @Override
    @Mappings({
            // Flattens the related record's id into the DTO, so a relation with id 42 yields
            // idRelacionExpediente 42.
            @Mapping(source = "relacionExpediente.id", target = "idRelacionExpediente")
    })
    RelacionExpedienteInteroperabilidadDTO entityToDto(RelacionExpedienteInteroperabilidad entity);

    // Reverses the rule above, so idRelacionExpediente is written back as relacionExpediente.id on
    // the entity.
    @Override
    @InheritInverseConfiguration
    RelacionExpedienteInteroperabilidad dtoToEntity(RelacionExpedienteInteroperabilidadDTO dto);
}
