package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

/**
 * Processes an incoming answer from the precautionary measures unit.
 */
public interface ProcesarRespuestaSolicitudesUEMCSAService extends BusinessService<MensajeIODTO> {
}
