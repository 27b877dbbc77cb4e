/*
 * Declares delito option lookups scoped to one expediente, using a String filter type.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.services.OptionService;

import java.util.List;

public interface DelitoStjOptionService extends OptionService<Delito, Long, String> {

    List<Option<Long>> optionsByStjFilter(Long expedienteId, String filtro) throws GlobalException;

    /**
     * Takes only the expediente id; unlike optionsByStjFilter, no filter text is passed.
     */
    List<Option<Long>> allOptionsByStjFilter(Long expedienteId) throws GlobalException;
}
