/*
 * Show-service contract over ExpedienteStj records, adding one lookup by relation id.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

public interface ExpedienteStjShowService extends ShowService<ExpedienteStjDTO, Long, ExpedienteStj> {
    /**
     * Returns one DTO rather than a list; may raise GlobalException.
     */
    ExpedienteStjDTO findExpedienteByRelacion(Long idRelacion) throws GlobalException;
}
