/*
 * Extends the Municipio option service with a lookup returning Long-keyed municipio options for
 * one partido id, reporting failures as GlobalException.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.services.OptionService;

import java.util.List;

public interface MunicipioStjOptionService extends OptionService<Municipio, Long, String> {

    List<Option<Long>> getMunicipiosPorPartido(Long partidoId) throws GlobalException;

}
