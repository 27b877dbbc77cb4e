/*
 * Declares one operation, generarRespuestas, which takes a response map and returns the resulting
 * MensajeIODTO or throws a GlobalException.
 */
package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.util.Map;

/**
 * Answers an arrest warrant request through interoperability.
 */
public interface ResponderOrdenAprensionIOCreateService {

    MensajeIODTO generarRespuestas(Map<String, Object> mapaRespuesta) throws GlobalException;
}
