package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import mx.gob.qualario.stj.dtos.AgendaDTO;

/**
 * Answers a hearing request through interoperability with the scheduled hearing data.
 */
public interface ResponderSolicitudesAudienciaIOCreateService {

    /**
     * Answers using the data of the hearing scheduled in the given agenda entry.
     */
    MensajeIODTO generarRespuesta(AgendaDTO datosAudiencia) throws GlobalException;
}
