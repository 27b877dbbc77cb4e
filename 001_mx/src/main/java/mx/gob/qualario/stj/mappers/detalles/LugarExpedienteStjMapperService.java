/*
 * MapStruct mapping contract between LugarExpedienteStj and LugarExpedienteStjDTO, published as a
 * Spring bean. dtoToEntity turns seven flat id fields of the DTO into the ids of nested place and
 * catalog objects. entityToDto inherits those rules reversed, so the nested ids flatten back into
 * the same fields. For nested types, the generated code can call the catalog, expediente and
 * persona mappers listed in uses.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.catalogos.ColoniaMapperService;
import com.drarenor.seaged.mappers.catalogos.EstadoMapperService;
import com.drarenor.seaged.mappers.catalogos.LocalidadMapperService;
import com.drarenor.seaged.mappers.catalogos.MunicipioMapperService;
import com.drarenor.seaged.mappers.catalogos.PaisMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring",
        uses = {PaisMapperService.class,
                EstadoMapperService.class,
                MunicipioMapperService.class,
                ColoniaMapperService.class,
                ExpedienteMapperService.class,
                PersonaExpedienteMapperService.class,
                LocalidadMapperService.class,
	    		CatalogoValorMapperService.class
        }
)
public interface LugarExpedienteStjMapperService extends BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> {

    // Reverses the mappings of dtoToEntity, so pais.id 5 on the entity becomes idPais 5 in the
    // DTO. If dtoToEntity gains or loses a mapping, this method follows it automatically.
    @InheritInverseConfiguration
    LugarExpedienteStjDTO entityToDto(LugarExpedienteStj entity);

    @Mappings({
            @Mapping(source = "idPais", target = "pais.id"),
            @Mapping(source = "idEstado", target = "estado.id"),
            @Mapping(source = "idColonia", target = "colonia.id"),
            @Mapping(source = "idMunicipio", target = "municipio.id"),
            @Mapping(source = "idTipoDomicilio", target = "tipoDomicilio.id"),
            @Mapping(source = "idTipoResidenciaStj", target = "tipoResidenciaStj.id"),
            @Mapping(source = "idConvivencia", target = "convivencia.id")
    })
    LugarExpedienteStj dtoToEntity(LugarExpedienteStjDTO dto);
}
