/*
 * MapStruct declaration of the ExpedienteStj mapping as a Spring bean that may delegate nested
 * values to the listed mappers. It maps partidoJudicial.id onto the flat idPartidoJudicial, and
 * dtoToEntity reverses that through the inverse configuration.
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

@Mapper(componentModel = "spring", uses = {
        CatalogoValorMapperService.class,
        PersonaExpedienteMapperService.class,
        AsignacionMapperService.class,
        DelitoExpedienteMapperService.class,
        UnidadMapperService.class,
        RelacionExpedienteMapperService.class
})
public interface ExpedienteStjMapperService extends BaseMapper<ExpedienteStjDTO, ExpedienteStj> {

    @Override
    @Mappings({
            // The etapa and segundoJuzgadoOrigen entries pair a field with its namesake. The
            // partidoJudicial.id entry flattens the unit's id into idPartidoJudicial.
            @Mapping(source = "etapa", target = "etapa"),
            @Mapping(source = "partidoJudicial.id", target = "idPartidoJudicial"),
            @Mapping(source = "segundoJuzgadoOrigen", target = "segundoJuzgadoOrigen")
    })
    ExpedienteStjDTO entityToDto(ExpedienteStj entity);

    // Reuses entityToDto's mappings reversed, so idPartidoJudicial is written back into
    // partidoJudicial.id.
    @Override
    @InheritInverseConfiguration
    ExpedienteStj dtoToEntity(ExpedienteStjDTO dto);

}
