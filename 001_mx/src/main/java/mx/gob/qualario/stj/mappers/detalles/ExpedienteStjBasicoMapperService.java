/*
 * Declares the MapStruct mapping between ExpedienteStj and ExpedienteStjDTO. The partidoJudicial
 * id is flattened into idPartidoJudicial, and the expediente's relations and persons are left out
 * of the DTO.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct looks in these mappers for a fitting method when a nested property's type differs
 * between entity and DTO.
 */
@Mapper(
        componentModel = "spring",
        uses = { CatalogoValorMapperService.class,
                PersonaExpedienteMapperService.class,
                AsignacionMapperService.class,
                DelitoExpedienteMapperService.class,
                UnidadMapperService.class,
                RelacionExpedienteMapperService.class
        }
)
public interface ExpedienteStjBasicoMapperService extends BaseMapper<ExpedienteStjDTO, ExpedienteStj> {
    @Override
    @Mappings({
            // partidoJudicial.id reads the id of the nested object, and the generated code checks
            // for null on the way, so a missing partidoJudicial leaves idPartidoJudicial unset.
            @Mapping(source = "etapa", target = "etapa"),
            @Mapping(source = "partidoJudicial.id", target = "idPartidoJudicial"),
            @Mapping(source = "relacionesExpediente", target = "relacionesExpediente", ignore = true),
            @Mapping(source = "personasExpediente", target = "personasExpediente", ignore = true)
    })
    ExpedienteStjDTO entityToDto(ExpedienteStj entity);
    // Reverses the entityToDto mappings, so idPartidoJudicial on the DTO is written into
    // partidoJudicial.id of the entity.
    @Override
    @InheritInverseConfiguration
    ExpedienteStj dtoToEntity(ExpedienteStjDTO dto);
}
