package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

/**
 * Update service for the persons of STJ case files.
 */
public interface PersonaExpedienteStjUpdateService extends UpdateService<PersonaExpedienteStjDTO, PersonaExpedienteStj> {

    /**
     * vigente is a boxed Boolean, so null passes the signature; the declared exception is
     * TransaccionalException, not GlobalException.
     */
    int updateVigente(Long id, Boolean vigente) throws TransaccionalException;
    /**
     * Logically removes every person of the case file.
     */
    void bajaLogica(Long idExpediente);
}
