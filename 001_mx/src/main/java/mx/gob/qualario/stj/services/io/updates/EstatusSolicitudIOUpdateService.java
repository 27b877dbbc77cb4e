/*
 * Adds to the generic update service a send-status update keyed by status id and a status lookup
 * keyed by request id.
 */
package mx.gob.qualario.stj.services.io.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;

public interface EstatusSolicitudIOUpdateService extends UpdateService<EstatusSolicitudIODTO, EstatusSolicitudIO> {

    Integer updateEstatusEnvio(Long idEstatus, String estatus) throws GlobalException;

    String getEstatusSolicitudIO(String idSolicitud);

}
