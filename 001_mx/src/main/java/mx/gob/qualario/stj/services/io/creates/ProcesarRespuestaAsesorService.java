package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

/**
 * Processes an incoming answer about a victim's legal adviser.
 */
public interface ProcesarRespuestaAsesorService extends BusinessService<MensajeIODTO> {
}
