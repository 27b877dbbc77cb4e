/*
 * Builds a PersonaExpedienteStjDTO from a DefensorIODTO, copying the names, cedulaProfesional,
 * tipoInterviniente and id, and converting sexo from text to a number.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.DefensorIODTO;

import org.springframework.stereotype.Component;

@Component
public class DefensorIOMapperServiceImpl implements DefensorIOMapperService {

    @Override
    public PersonaExpedienteStjDTO fromDefensorIOToPersonaExpedienteDTO(DefensorIODTO defensor) {
        if ( defensor == null ) {
            return null;
        }

        PersonaExpedienteStjDTO personaExpedienteStjDTO = new PersonaExpedienteStjDTO();

        personaExpedienteStjDTO.setMaterno( defensor.getSegundoApellido() );
        // sexo is text parsed with Long.parseLong, e.g. "1" gives idSexo 1; null skips the setter,
        // while empty or non-numeric text throws NumberFormatException.
        if ( defensor.getSexo() != null ) {
            personaExpedienteStjDTO.setIdSexo( Long.parseLong( defensor.getSexo() ) );
        }
        personaExpedienteStjDTO.setCedulaProfesional( defensor.getCedulaProfesional() );
        personaExpedienteStjDTO.setPaterno( defensor.getPrimerApellido() );
        personaExpedienteStjDTO.setIdTipoInterviniente( defensor.getTipoInterviniente() );
        personaExpedienteStjDTO.setId( defensor.getIdDefensor() );
        personaExpedienteStjDTO.setNombre( defensor.getNombre() );

        return personaExpedienteStjDTO;
    }
}
