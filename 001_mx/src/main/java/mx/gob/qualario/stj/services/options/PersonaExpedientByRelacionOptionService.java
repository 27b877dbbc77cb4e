/*
 * Declares a PersonaExpediente option lookup filtered by expediente id, relation id and
 * tipoInterviniente.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.services.OptionService;

import java.util.List;

public interface PersonaExpedientByRelacionOptionService extends OptionService<PersonaExpediente, Long, Long> {

    /**
     * tipoInterviniente is a String here, while PersonaExpedienteStjOptionService takes it as a
     * Long id.
     */
    List<Option<Long>> optionsByIdRelacionAndTipoInterviniente(Long expedienteId,Long idRelacion,String tipoInterviniente) throws GlobalException;
}
