/*
 * Declares the mapping between ColaboracionRelacionStj and its DTO, which MapStruct implements as
 * a Spring bean. The mappers in uses convert nested objects of their own types, so a nested
 * colaboracionReceptor is handled by the ColaboracionRelacionReceptor mapper.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.FormatoMapperService;
import com.drarenor.seaged.mappers.catalogos.PantallaMapperService;
import com.drarenor.seaged.mappers.configuraciones.FormatoPantallaMapperService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        componentModel = "spring"
        , uses ={

          ColaboracionRelacionReceptorMapperService.class, FormatoPantallaMapperService.class
        , PantallaMapperService.class, FormatoMapperService.class
        }
)
public interface ColaboracionRelacionStjMapperService  extends BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {
    // Flattens the colaboracionReceptor, pantalla and formato links to their ids; a missing link
    // gives a null id.
    @Override
    @Mappings( {
            @Mapping( target = "idColaboracionReceptor", source = "colaboracionReceptor.id" )
            , @Mapping( target = "idPantalla", source = "pantalla.id" )
            , @Mapping( target = "idFormato", source = "formato.id" )
    }
    )
    ColaboracionRelacionStjDTO entityToDto(ColaboracionRelacionStj entity);

    // Reverses the three id mappings, building each nested link from its flat id alone.
    @Override
    @Mappings( {
            @Mapping( target = "colaboracionReceptor.id", source = "idColaboracionReceptor" )
            , @Mapping( target = "pantalla.id", source = "idPantalla" )
            , @Mapping( target = "formato.id", source = "idFormato" )

    }
    )
    ColaboracionRelacionStj dtoToEntity(ColaboracionRelacionStjDTO dto);
}
