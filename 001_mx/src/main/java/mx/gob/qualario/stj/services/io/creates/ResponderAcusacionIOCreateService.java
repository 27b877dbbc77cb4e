/*
 * Declares one operation, generarRespuestas, which turns a map of answer data into a MensajeIODTO
 * or throws a GlobalException.
 */
package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.util.Map;

/**
 * Answers an accusation request through interoperability.
 */
public interface ResponderAcusacionIOCreateService {

    MensajeIODTO generarRespuestas(Map<String, Object> map) throws GlobalException;
}
