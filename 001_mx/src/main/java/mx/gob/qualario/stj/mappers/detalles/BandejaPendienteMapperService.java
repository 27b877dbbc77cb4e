/*
 * Declares the BandejaPendiente entity-DTO mapper with no field rules of its own. Properties map
 * by matching name, and a nested value whose type matches one of the mappers listed in uses is
 * converted by delegating to that mapper.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.DelitoMapperService;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.entities.BandejaPendiente;

import org.mapstruct.Mapper;

/**
 * With componentModel spring, the implementation is a Spring bean and gets the listed mappers
 * injected.
 */
@Mapper(componentModel = "spring", uses = {
        DiligenciaMapperService.class,
        ExpedienteMapperService.class,
        DelitoExpedienteMapperService.class,
        DelitoMapperService.class,
        PersonaExpedienteMapperService.class,
        AsignacionMapperService.class
})
public interface BandejaPendienteMapperService extends BaseMapper<BandejaPendienteDTO, BandejaPendiente> {
}
