/*
 * Declares the MensajeIO show service, plus a query from an idDiligencia to a message id string.
 */
package mx.gob.qualario.stj.services.io.shows;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.ShowService;

public interface MensajeIOSTJShowService extends ShowService<MensajeIODTO, Long, MensajeIO> {

    String obtenerIdMensajeIO(Long idDiligencia);

}
