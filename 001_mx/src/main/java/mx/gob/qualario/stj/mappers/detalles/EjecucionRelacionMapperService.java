/*
 * Declares conversion both ways between RelacionExpedienteDTO and EjecucionDTO; the spring
 * component model lets callers inject the implementation as a bean.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;

import mx.gob.qualario.stj.dtos.EjecucionDTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface EjecucionRelacionMapperService {

    EjecucionDTO sourceToTarget(RelacionExpedienteDTO relacionExpediente);
    RelacionExpedienteDTO targetToSource(EjecucionDTO ejecucionDTO);

}
