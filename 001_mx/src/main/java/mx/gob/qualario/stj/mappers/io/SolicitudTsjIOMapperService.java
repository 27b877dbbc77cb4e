/*
 * Declares how MapStruct maps a MensajeIO entity to a MensajeTsjIODTO and back as a Spring bean.
 * Catalog values go through CatalogoValorMapperService and documents through
 * DocumentoIOMapperService.
 */
package mx.gob.qualario.stj.mappers.io;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel="spring", uses = {
        CatalogoValorMapperService.class,
        DocumentoIOMapperService.class
})
public interface SolicitudTsjIOMapperService extends BaseMapper<MensajeTsjIODTO, MensajeIO> {

    @Override
    @Mappings({
            // Flattens the origin and destination catalog ids, so origen.id 3 becomes idOrigen 3,
            // and destino.id becomes idDestino in the same way.
            @Mapping(target = "idOrigen", source = "origen.id"),
            @Mapping(target = "idDestino", source = "destino.id")
    })
    MensajeTsjIODTO entityToDto(MensajeIO entity);

    // Reverses the rules above, writing idOrigen and idDestino back as catalog ids on the entity.
    @Override
    @InheritInverseConfiguration
    MensajeIO dtoToEntity(MensajeTsjIODTO dto);
}
