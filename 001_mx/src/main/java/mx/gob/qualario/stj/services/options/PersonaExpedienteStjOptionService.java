/*
 * Declares PersonaExpedienteStj option lookups for one expediente, filtered by a Long
 * tipoInterviniente id.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.services.OptionService;

import java.util.List;

import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

public interface PersonaExpedienteStjOptionService extends OptionService<PersonaExpedienteStj, Long, String> {

    List<Option<Long>> optionsByExpedienteAndTipoInterviniente(Long expedienteId, Long tipoIntervinienteId)
            throws GlobalException;

    /**
     * Inserts a pantallaAtributo string between the two ids; both ids are Long, so the compiler
     * does not catch them being swapped.
     */
    List<Option<Long>> optionsByExpedienteAndPantallaAtributoAndTipoInterviniente(
            Long expedienteId, String pantallaAtributo, Long tipoIntervinienteId) throws GlobalException;
}
