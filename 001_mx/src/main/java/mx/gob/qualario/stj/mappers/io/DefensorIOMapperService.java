/*
 * Declares the DefensorIODTO to PersonaExpedienteStjDTO conversion: idDefensor becomes id,
 * primerApellido and segundoApellido become paterno and materno, cedulaProfesional keeps its name,
 * and sexo and tipoInterviniente feed only idSexo and idTipoInterviniente because the same-named
 * targets are ignored.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.DefensorIODTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {})
public interface DefensorIOMapperService {

  @Mappings({
    @Mapping(source = "idDefensor", target = "id"),
    @Mapping(source = "tipoInterviniente", target = "idTipoInterviniente"),
    @Mapping(source = "tipoInterviniente", target = "tipoInterviniente", ignore = true),
    @Mapping(source = "nombre", target = "nombre"),
    @Mapping(source = "primerApellido", target = "paterno"),
    @Mapping(source = "segundoApellido", target = "materno"),
    @Mapping(source = "sexo", target = "sexo", ignore = true),
    @Mapping(source = "sexo", target = "idSexo"),
    @Mapping(source = "cedulaProfesional", target = "cedulaProfesional")
  })
  PersonaExpedienteStjDTO fromDefensorIOToPersonaExpedienteDTO(DefensorIODTO defensor);
}
