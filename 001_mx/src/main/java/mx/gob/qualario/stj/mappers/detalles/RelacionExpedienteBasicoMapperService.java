/*
 * Declares the Spring mapper contract between RelacionExpediente entities and
 * RelacionExpedienteDTO, inheriting the single-item and list conversions from BaseMapper. The only
 * override is entityToDto. It leaves persona, personaRelacionada and tipoRelacion out of the DTO,
 * so the result carries just scalar fields and the two relation lists.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionDelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.relaciones.RelacionLugarExpedienteMapperService;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring",
        uses = { ExpedienteMapperService.class , PersonaExpedienteMapperService.class, CatalogoValorMapperService.class, RelacionDelitoExpedienteMapperService.class, RelacionLugarExpedienteMapperService.class }
)
public interface RelacionExpedienteBasicoMapperService extends BaseMapper<RelacionExpedienteDTO, RelacionExpediente> {

    @Override
    @Mappings({
            // Ignoring these three keeps nested person and catalog objects out of the DTO, while
            // entity building still converts them.
            @Mapping(source = "personaRelacionada", target = "personaRelacionada", ignore = true),
            @Mapping(source = "persona", target = "persona", ignore = true),
            @Mapping(source = "tipoRelacion", target = "tipoRelacion", ignore = true)
    })
    RelacionExpedienteDTO entityToDto(RelacionExpediente entity);
}
