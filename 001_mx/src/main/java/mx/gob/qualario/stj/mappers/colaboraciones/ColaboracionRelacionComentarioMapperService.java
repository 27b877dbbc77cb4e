/*
 * Declares the MapStruct contract for comment records on a colaboración, flattening the
 * colaboración, the author and the status into id, username and name fields on the way out.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {ColaboracionRelacionEstatusMapperService.class, ColaboracionStjMapperService.class,
        UsuarioMapperService.class})
public interface ColaboracionRelacionComentarioMapperService extends BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {

    // Each flat field becomes null, rather than throwing, when its parent object or the nested
    // value is null.
    @Mappings({
            @Mapping(target = "idColaboracion", source = "colaboracion.id"),
            @Mapping(target = "userNameEmisor", source = "emisor.username"),
            @Mapping(target = "nombreColaboracionEstatus", source = "colaboracionEstatus.nombre")
    })
    @Override
    ColaboracionRelacionComentarioDTO entityToDto(ColaboracionRelacionComentario entity);

    // Only idColaboracion is mapped back by this rule; userNameEmisor and
    // nombreColaboracionEstatus have no reverse rule here.
    @Mappings({
            @Mapping(target = "colaboracion.id", source = "idColaboracion")
    })
    @Override
    ColaboracionRelacionComentario dtoToEntity(ColaboracionRelacionComentarioDTO dto);

}
