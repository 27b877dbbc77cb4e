/*
 * Declares the Spring mapper contract between AgendaSala entities and AgendaSalaDTO, reusing the
 * room, diligence, agenda, collaboration, user and ExpedienteStj mappers for nested values.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring",
        uses = {
                SalaAudienciaMapperService.class,
                DiligenciaMapperService.class,
                AgendaMapperService.class,
                ColaboracionStjMapperService.class,
                UsuarioMapperService.class,
                ExpedienteStjMapperService.class

        }
)
public interface AgendaSalaMapperService extends BaseMapper<AgendaSalaDTO, AgendaSala> {

    // Only entity-to-DTO mapping is customised: the entity's numeroSala fills the nested
    // salaAudiencia.idSala on the DTO, the diligence id, judge, assigned judges and district
    // properties are mapped by name, and dtoToEntity keeps the inherited declaration.
    @Mappings({
            @Mapping(target = "idDiligencia", source = "idDiligencia"),
            @Mapping(target = "salaAudiencia.idSala", source = "numeroSala"),
            @Mapping(target = "juez", source = "juez"),
            @Mapping(target = "juecesAsignados", source = "juecesAsignados"),
            @Mapping(target = "partidoJudicial", source = "partidoJudicial")
    })
    @Override
    AgendaSalaDTO entityToDto(AgendaSala entity);
}
