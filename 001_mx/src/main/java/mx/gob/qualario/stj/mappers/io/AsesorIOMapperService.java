/*
 * Declares how an AsesorIODTO becomes a PersonaExpedienteStjDTO: idAsesor becomes id, the surnames
 * map to paterno and materno, and the raw sexo and tipoInterviniente values go only to idSexo and
 * idTipoInterviniente, because the same-named targets are ignored.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.AsesorIODTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {})
public interface AsesorIOMapperService {

  @Mappings({
    @Mapping(source = "idAsesor", target = "id"),
    @Mapping(source = "tipoInterviniente", target = "idTipoInterviniente"),
    @Mapping(source = "tipoInterviniente", target = "tipoInterviniente", ignore = true),
    @Mapping(source = "nombre", target = "nombre"),
    @Mapping(source = "primerApellido", target = "paterno"),
    @Mapping(source = "segundoApellido", target = "materno"),
    @Mapping(source = "sexo", target = "sexo", ignore = true),
    @Mapping(source = "sexo", target = "idSexo"),
    @Mapping(source = "cedulaProfesional", target = "cedulaProfesional")
  })
  PersonaExpedienteStjDTO fromAsesorIOToPersonaExpedienteDTO(AsesorIODTO asesor);
}
