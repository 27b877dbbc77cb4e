package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

/**
 * Update service for STJ case files.
 */
public interface ExpedienteStjUpdateService extends UpdateService<ExpedienteStjDTO, ExpedienteStj> {

    /**
     * Takes only the case file id; no folio value is passed in.
     */
    void updateFolioJuicioOral(Long idExpediente) throws GlobalException;
    /**
     * Declares TransaccionalException rather than GlobalException.
     */
    Integer updateCentroReclusionYDocumento(ExpedienteStjDTO data) throws TransaccionalException;
    /**
     * Logically removes the case file together with its persons, places and relations.
     */
    ExpedienteStjDTO bajaLogica(ExpedienteStjDTO expedienteStjDTO) throws GlobalException;
}
