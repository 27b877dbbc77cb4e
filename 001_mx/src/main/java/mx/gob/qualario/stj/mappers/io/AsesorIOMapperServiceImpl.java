/*
 * Builds a PersonaExpedienteStjDTO from an AsesorIODTO, renaming fields and converting the text
 * values of sexo and edad to numbers.
 */
package mx.gob.qualario.stj.mappers.io;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.io.dtos.AsesorIODTO;

import org.springframework.stereotype.Component;

@Component
public class AsesorIOMapperServiceImpl implements AsesorIOMapperService {

    @Override
    public PersonaExpedienteStjDTO fromAsesorIOToPersonaExpedienteDTO(AsesorIODTO asesor) {
        if ( asesor == null ) {
            return null;
        }

        PersonaExpedienteStjDTO personaExpedienteStjDTO = new PersonaExpedienteStjDTO();

        personaExpedienteStjDTO.setMaterno( asesor.getSegundoApellido() );
        // sexo arrives as text and is parsed to a long, e.g. "2" gives idSexo 2; empty or
        // non-numeric text throws NumberFormatException, and null leaves idSexo unset.
        if ( asesor.getSexo() != null ) {
            personaExpedienteStjDTO.setIdSexo( Long.parseLong( asesor.getSexo() ) );
        }
        personaExpedienteStjDTO.setCedulaProfesional( asesor.getCedulaProfesional() );
        personaExpedienteStjDTO.setPaterno( asesor.getPrimerApellido() );
        personaExpedienteStjDTO.setIdTipoInterviniente( asesor.getTipoInterviniente() );
        personaExpedienteStjDTO.setId( asesor.getIdAsesor() );
        personaExpedienteStjDTO.setNombre( asesor.getNombre() );
        // edad is parsed the same way with Integer.parseInt, e.g. "35" becomes 35; null leaves
        // edad unset.
        if ( asesor.getEdad() != null ) {
            personaExpedienteStjDTO.setEdad( Integer.parseInt( asesor.getEdad() ) );
        }
        // idIdentificacion and idOcupacion are copied by matching name, beyond the mappings listed
        // on the interface.
        personaExpedienteStjDTO.setIdIdentificacion( asesor.getIdIdentificacion() );
        personaExpedienteStjDTO.setIdOcupacion( asesor.getIdOcupacion() );

        return personaExpedienteStjDTO;
    }
}
