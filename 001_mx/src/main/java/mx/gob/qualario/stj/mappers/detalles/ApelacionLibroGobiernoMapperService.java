/*
 * Declares, through MapStruct annotations, how ApelacionLibroGobierno maps to its DTO. On the way
 * out, the nested sentidoResolucion catalogue value is flattened to its id and nombre. On the way
 * in, it is rebuilt from the id alone.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;

import mx.gob.qualario.stj.dtos.ApelacionLibroGobiernoDTO;
import mx.gob.qualario.stj.entities.ApelacionLibroGobierno;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = CatalogoValorMapperService.class)
public interface ApelacionLibroGobiernoMapperService extends BaseMapper<ApelacionLibroGobiernoDTO, ApelacionLibroGobierno> {

    @Override
    @Mappings({
        // The whole object is skipped so that only the two flattened fields carry it;
        // sentidoResolucionValor is never read back into the entity.
        @Mapping(source = "sentidoResolucion", target = "sentidoResolucion", ignore = true),
        @Mapping(source = "sentidoResolucion.id", target = "idSentidoResolucion"),
        @Mapping(source = "sentidoResolucion.nombre", target = "sentidoResolucionValor")
    })
    ApelacionLibroGobiernoDTO entityToDto(ApelacionLibroGobierno entity);

    @Override
    @Mappings({@Mapping(source = "idSentidoResolucion", target = "sentidoResolucion.id")})
    ApelacionLibroGobierno dtoToEntity(ApelacionLibroGobiernoDTO dto);
}
