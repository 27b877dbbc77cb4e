/*
 * Declares the MapStruct contract for a lighter ColaboracionStj conversion. Entity-to-DTO leaves
 * out the users, the unit and the receptor link, and flattens the relation to its id.
 * DTO-to-entity keeps the default field-by-field rules and hands nested objects to the mappers
 * listed in uses.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteBasicoMapperService;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {ColaboracionRelacionReceptorMapperService.class, RelacionExpedienteBasicoMapperService.class,
        UsuarioMapperService.class, UnidadMapperService.class, RolMapperService.class, CatalogoValorMapperService.class})
public interface ColaboracionBasicStjMapperService extends BaseMapper<ColaboracionStjDTO, ColaboracionStj> {


    // Ignoring these four targets keeps the DTO shallow. idRelacion is read from relacion.id and
    // comes out null when the relation or its id is null.
    @Mappings({
            @Mapping(target = "emisor", source = "emisor", ignore = true),
            @Mapping(target = "receptor", source = "receptor", ignore = true),
            @Mapping(target = "idRelacion", source = "relacion.id"),
            @Mapping(target = "unidad", source = "unidad", ignore = true),
            @Mapping(target = "colaboracionReceptor", source = "colaboracionReceptor", ignore = true)
    })
    @Override
    ColaboracionStjDTO entityToDto(ColaboracionStj entity);

}
