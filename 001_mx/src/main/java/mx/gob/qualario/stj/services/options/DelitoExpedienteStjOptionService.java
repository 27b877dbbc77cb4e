/*
 * Declares option lookups for delito-expediente records of one expediente id; the OptionService
 * filter type here is Long, not String.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.OptionService;

import java.util.List;

public interface DelitoExpedienteStjOptionService extends OptionService<DelitoExpediente, Long, Long> {

    List<Option<Long>> optionsByExpediente(Long expedienteId) throws GlobalException;

    /**
     * Takes the same single key as optionsByExpediente; the extra Activo condition is left to the
     * implementation.
     */
    List<Option<Long>> optionsByExpedienteAndActivo(Long expedienteId) throws GlobalException;
}
