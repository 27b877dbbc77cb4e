/*
 * Declares a Spring-managed MapStruct mapper between an execution DTO and a collaboration DTO. The
 * execution id becomes the relation id, the collaboration id stays unset, and the reverse method
 * inverts this.
 */
package mx.gob.qualario.stj.mappers.colaboraciones;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.dtos.EjecucionDTO;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
    componentModel = "spring"
)
public interface EjecucionColaboracionMapperService {

    @Mappings({
            @Mapping(target = "id",ignore = true)
           ,@Mapping(target = "idRelacion",source = "id")
    })
    ColaboracionStjDTO targetToSource(EjecucionDTO ejecucionDTO);


    @InheritInverseConfiguration
    EjecucionDTO sourceToTarget(ColaboracionStjDTO colaboracionStj);
}
