package mx.gob.qualario.stj.services.io.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

/**
 * Rejects an incoming interoperability request and sends the rejection to its sender.
 */
public interface RechazarSolicitudIOCreateService {

    /**
     * beforeSave and afterSave take and return nothing. AceptarSolicitudIOService calls only save.
     */
    void beforeSave();

    /**
     * Sends the rejection given as a map for the request with the given id and returns the message
     * sent.
     */
    MensajeIODTO save(Map<String, Object> mensaje, String id) throws GlobalException, IOException, ParseException;

    void afterSave();
}
