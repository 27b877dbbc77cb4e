/*
 * Contract: a solicitud map goes in, and a result map comes out or a GlobalException is thrown.
 */
package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;

import java.util.Map;

public interface SolicitudesIOUEMCSAService {

    Map<String, Object> enviarSolicitudUEMCSA(Map<String, Object> solicitud)throws GlobalException;

}
