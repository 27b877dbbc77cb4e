/*
 * MapStruct declaration of a Spring bean mapper between JuezAgenda and JuezAgendaDTO that uses no
 * other mappers.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.JuezAgenda;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {})
public interface JuezAgendaMapperService extends BaseMapper<JuezAgendaDTO, JuezAgenda> {

        @Override
        JuezAgendaDTO entityToDto(JuezAgenda entity);

        @Override
        @Mappings({
                // Maps colaboracionJuezAgenda by its own name and inherits entityToDto's
                // configuration reversed, which declares no explicit mappings.
                @Mapping(target = "colaboracionJuezAgenda", source = "colaboracionJuezAgenda")
        })
        @InheritInverseConfiguration
        JuezAgenda dtoToEntity(JuezAgendaDTO dto);

}
