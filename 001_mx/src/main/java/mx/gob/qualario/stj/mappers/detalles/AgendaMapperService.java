/*
 * Declares the Spring mapper contract between Agenda entities and AgendaDTO, drawing on other
 * mappers for catalog values, units, hearing rooms, diligences, collaborations and users. Its
 * annotations flatten nested entity references into plain id fields on the DTO, and the reverse
 * direction is derived from those same rules.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring",
        uses = {
                CatalogoValorMapperService.class,
                UnidadMapperService.class,
                SalaAudienciaMapperService.class,
                DiligenciaMapperService.class,
                UnidadMapperService.class,
                ColaboracionStjMapperService.class,
                UsuarioMapperService.class
        }
)
public interface AgendaMapperService extends BaseMapper<AgendaDTO, Agenda> {

    // The diligencia object itself is not copied, only its id; estatus, tipo and sala likewise
    // expose their ids, with the room taken from idSala rather than id.
    @Mappings({
            @Mapping(target = "diligencia", ignore = true),
            @Mapping(target = "idDiligencia", source = "diligencia.id"),
            @Mapping(target = "idEstatusAudiencia",source = "estatusAudiencia.id"),
            @Mapping(target = "idTipoAudiencia",source = "tipoAudiencia.id"),
            @Mapping(target = "idSalaAudiencia",source = "salaAudiencia.idSala"),
            @Mapping(target = "colaboracionJuez",source = "colaboracionJuez"),
            @Mapping(target = "motivoDiferida",source = "motivoDiferida")

    })
    @Override
    AgendaDTO entityToDto(Agenda entity);

    // Inverting the mappings rebuilds nested references from the DTO ids, e.g. idTipoAudiencia 5
    // becomes a CatalogoValor holding id 5.
    @Override
    @InheritInverseConfiguration
    Agenda dtoToEntity(AgendaDTO dto);
}
