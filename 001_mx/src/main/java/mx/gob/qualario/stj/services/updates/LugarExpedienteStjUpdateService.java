package mx.gob.qualario.stj.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

/**
 * Update service for the places of STJ case files.
 */
public interface LugarExpedienteStjUpdateService extends UpdateService<LugarExpedienteStjDTO, LugarExpedienteStj> {

    /**
     * Logically removes every place of the case file.
     */
    void bajaLogica(Long idExpediente);
}
