/*
 * Declares MapStruct conversions between ColaboracionStj and its DTO as a Spring bean, using the
 * six listed mappers for nested objects. ColaboracionRelacionTransferenciaMapperServiceImpl calls
 * entityToDto from this mapper for each transfer's colaboracion.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteBasicoMapperService;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring",
    uses = {ColaboracionRelacionReceptorMapperService.class, RelacionExpedienteBasicoMapperService.class,
        UsuarioMapperService.class, UnidadMapperService.class, RolMapperService.class, CatalogoValorMapperService.class})
public interface ColaboracionStjMapperService extends BaseMapper<ColaboracionStjDTO, ColaboracionStj> {

    @Mappings({
            // Flattens each link to a single field: the emisor to its username, and the receptor,
            // relacion, unidad and colaboracionReceptor to their ids.
            @Mapping(target = "userNameEmisor", source = "emisor.username"),
            @Mapping(target = "idReceptor", source = "receptor.id"),
            @Mapping(target = "idRelacion", source = "relacion.id"),
            @Mapping(target = "idUnidad", source = "unidad.id"),
            @Mapping(target = "idColaboracionReceptor", source = "colaboracionReceptor.id")
    })
    @Override
    ColaboracionStjDTO entityToDto(ColaboracionStj colaboracionStj);

    @Mappings({
            // Only relacion, unidad and receptor are rebuilt from ids. userNameEmisor and
            // idColaboracionReceptor have no reverse mapping here, so emisor and
            // colaboracionReceptor are not set from them.
            @Mapping(target = "relacion.id", source = "idRelacion"),
            @Mapping(target = "unidad.id", source = "idUnidad"),
            @Mapping(target = "receptor.id", source = "idReceptor"),
    })
    @Override
    ColaboracionStj dtoToEntity(ColaboracionStjDTO colaboracionStjDTO);
    // Redeclared from BaseMapper; each list element goes through the mapped single-item methods
    // above.
    @Override
    List<ColaboracionStjDTO> entityListToDtoList(List<ColaboracionStj> colaboracionStjs);
    @Override
    List<ColaboracionStj> dtoListToEntityList(List<ColaboracionStjDTO> colaboracionStjDTOS);
}
