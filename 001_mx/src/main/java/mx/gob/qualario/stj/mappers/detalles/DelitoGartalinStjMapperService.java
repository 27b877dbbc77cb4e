package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.qualario.stj.dtos.DelitoGartalinStjDTO;
import mx.gob.qualario.stj.entities.DelitoGartalinStj;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct mapper for the pairing between an STJ offence id and a GARTALIN offence id. Both fields
 * are declared explicitly.
 */
@Mapper(componentModel = "spring", uses = {})
public interface DelitoGartalinStjMapperService extends BaseGenericMapper<DelitoGartalinStjDTO, DelitoGartalinStj>{

    // Same-name mappings are listed so the inverse configuration below mirrors exactly these two
    // fields.
    @Override
    @Mappings( { @Mapping(target="idDelitoStj", source="idDelitoStj"),
            @Mapping(target="idDelitoGartalin", source="idDelitoGartalin")
    } )
    DelitoGartalinStjDTO entityToDto(DelitoGartalinStj entity);

    @Override
    @InheritInverseConfiguration
    DelitoGartalinStj dtoToEntity(DelitoGartalinStjDTO dto);

}
