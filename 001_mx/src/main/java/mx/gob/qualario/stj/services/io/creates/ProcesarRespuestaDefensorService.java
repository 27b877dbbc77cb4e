package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

/**
 * Processes an incoming answer about an accused person's defender.
 */
public interface ProcesarRespuestaDefensorService extends BusinessService<MensajeIODTO> {
}
