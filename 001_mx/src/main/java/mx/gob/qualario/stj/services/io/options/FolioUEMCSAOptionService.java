/*
 * Declares option lookups over Diligencia records, adding one that lists the records tied to a
 * given relation id.
 */
package mx.gob.qualario.stj.services.io.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.OptionService;

import java.util.List;

/**
 * getExpedienteOptions returns one option per matching record, with the record id as the option
 * value.
 */
public interface FolioUEMCSAOptionService extends OptionService<Diligencia, Long, String> {
  List<Option<Long>> getExpedienteOptions(Long relacionId) throws GlobalException;
}
