package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

/**
 * Processes an incoming notice that an arrest warrant was carried out.
 */
public interface ProcesarSolicitudCumplimentacionService extends BusinessService<MensajeIODTO> {
}
