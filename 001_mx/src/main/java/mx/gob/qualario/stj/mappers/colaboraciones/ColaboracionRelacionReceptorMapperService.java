/*
 * Declares the mapping contract for ColaboracionRelacionReceptor and its DTO and leaves the
 * conversion code to MapStruct. MapStruct registers the result as a Spring bean and hands nested
 * users and roles to the mappers listed in uses. The mappings move the ids of four roles and of
 * the usuario between nested objects on the entity and flat fields on the DTO.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring"
        , uses ={
        UsuarioMapperService.class
        , RolMapperService.class
        }
)
public interface ColaboracionRelacionReceptorMapperService extends BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor>{
    // Each source path such as rolEmisor.id is read from the nested object, giving null when that
    // object is missing. Other properties with matching names are copied as they are.
    @Override
    @Mappings( {
            @Mapping( target = "idRolEmisor", source = "rolEmisor.id" )
            , @Mapping( target = "idRolReceptor", source = "rolReceptor.id" )
            , @Mapping( target = "idUsuario", source = "usuario.id" )
            , @Mapping( target = "idRolAutorizador", source = "rolAutorizador.id" )
            , @Mapping( target = "idRolTurnador", source = "rolTurnador.id" )
    }
    )
    ColaboracionRelacionReceptorDTO entityToDto(ColaboracionRelacionReceptor entity);

    // The reverse direction rebuilds each nested role and the usuario from its flat id only.
    @Override
    @Mappings( {
            @Mapping( target = "rolEmisor.id", source = "idRolEmisor" )
            , @Mapping( target = "rolReceptor.id", source = "idRolReceptor" )
            , @Mapping( target = "usuario.id", source = "idUsuario" )
            , @Mapping( target = "rolAutorizador.id", source = "idRolAutorizador" )
            , @Mapping( target = "rolTurnador.id", source = "idRolTurnador" )
    }
    )
    ColaboracionRelacionReceptor dtoToEntity(ColaboracionRelacionReceptorDTO dto);
}
