/*
 * Declares one operation, generarRespuesta, which turns a map of answer data into a MensajeIODTO
 * and fails with a GlobalException.
 */
package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.util.Map;

/**
 * Answers an initial hearing request through interoperability.
 */
public interface ResponderAudienciaInicialIOCreateService {

    MensajeIODTO generarRespuesta(Map<String, Object> map) throws GlobalException;
}
