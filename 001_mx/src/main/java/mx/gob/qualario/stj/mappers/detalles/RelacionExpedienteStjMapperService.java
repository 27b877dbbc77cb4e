/*
 * Declares the mapper between RelacionExpediente entities and the flatter
 * RelacionExpedienteStjDTO, which carries the ids of the persons and the relation type next to the
 * expediente id. entityToDto lifts persona.id, personaRelacionada.id and tipoRelacion.id into
 * idPersona, idPersonaRelacionada and idTipoRelacion. dtoToEntity does the reverse, building
 * nested objects that hold only those ids.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring",
        uses={ExpedienteMapperService.class,PersonaExpedienteMapperService.class, CatalogoValorMapperService.class, RelacionDelitoExpedienteMapperService.class, RelacionLugarExpedienteMapperService.class})
public interface RelacionExpedienteStjMapperService extends BaseMapper<RelacionExpedienteStjDTO, RelacionExpediente> {

    @Override
    @Mappings({
            // A nested source such as persona.id resolves to null when the intermediate object is
            // null, instead of throwing.
            @Mapping(target = "idExpediente", source = "idExpediente"),
            @Mapping(target = "idPersona", source = "persona.id"),
            @Mapping(target = "idPersonaRelacionada", source = "personaRelacionada.id"),
            @Mapping(target = "idTipoRelacion", source = "tipoRelacion.id"),
    })
    RelacionExpedienteStjDTO entityToDto(RelacionExpediente entity);

    @Override
    @Mappings({
            // Writing to targets such as persona.id gives the entity new nested objects that are
            // filled only with the id.
            @Mapping(source = "idExpediente", target = "idExpediente"),
            @Mapping(source = "idPersona", target = "persona.id"),
            @Mapping(source="idPersonaRelacionada",target = "personaRelacionada.id"),
            @Mapping(source="idTipoRelacion",target = "tipoRelacion.id"),
    })
    RelacionExpediente dtoToEntity(RelacionExpedienteStjDTO dto);
}
