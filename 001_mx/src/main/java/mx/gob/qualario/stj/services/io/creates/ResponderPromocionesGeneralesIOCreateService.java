package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.util.Map;

/**
 * Answers a general promotion request through interoperability, or only stores the answer.
 */
public interface ResponderPromocionesGeneralesIOCreateService {

    /**
     * Sends the answer built from the data and returns the message that went out.
     */
    MensajeIODTO enviarRespuesta(Map<String, Object> datos) throws GlobalException;

    /**
     * Only stores the answer; unlike enviarRespuesta, it returns no message.
     */
    void guardar(Map<String, Object> datos) throws GlobalException;
}
