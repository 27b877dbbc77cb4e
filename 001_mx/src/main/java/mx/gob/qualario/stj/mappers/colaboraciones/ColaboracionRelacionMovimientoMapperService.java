/*
 * Declares the MapStruct conversion for movement relations, whose implementation is generated as a
 * Spring bean. Fields with matching names are copied, and nested status, collaboration and user
 * values go through the three listed mappers.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {
        ColaboracionRelacionEstatusMapperService.class,
        ColaboracionStjMapperService.class,
        UsuarioMapperService.class
})
public interface ColaboracionRelacionMovimientoMapperService extends BaseMapper<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento>{
    // Flattens three nested values into flat DTO fields; the generated code yields null for a path
    // with a null link instead of failing.
    @Override
    @Mappings({
            @Mapping(target = "idColaboracion", source = "colaboracion.id"),
            @Mapping(target = "nombreColaboracionEstatus",source = "colaboracionEstatus.nombre"),
            @Mapping(target = "idAutorMovimiento", source = "autorMovimiento.id")
    })
    ColaboracionRelacionMovimientoDTO entityToDto(ColaboracionRelacionMovimiento entity);
    // Builds the nested collaboration and author from the flat ids, so each holds only its id;
    // these mappings give the status name no way back into the entity.
    @Override
    @Mappings({
            @Mapping(target = "colaboracion.id", source = "idColaboracion"),
            @Mapping(target = "autorMovimiento.id", source = "idAutorMovimiento")
    })
    ColaboracionRelacionMovimiento dtoToEntity(ColaboracionRelacionMovimientoDTO dto);
}
