/*
 * Declares one option lookup for LugarExpedienteStj entries of an expediente, with a Long
 * OptionService filter type and failures raised as GlobalException.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.services.OptionService;

import java.util.List;

import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public interface LugarExpedienteStjOptionService extends OptionService<LugarExpedienteStj, Long, Long> {

    List<Option<Long>> optionsByExpedienteAndIdPersonaNullAndActive(Long expedienteId) throws GlobalException;
}
