/*
 * Declares a TipoAcuerdoClasificacion option lookup that reports failures as SeagedException.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.services.OptionService;

import java.util.List;

import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;

public interface TipoAcuerdoClasificacionOptionService extends OptionService<TipoAcuerdoClasificacion, Long, String> {

    /**
     * Although the method is named after tipo acuerdo, its first parameter is idTipoAudiencia;
     * both ids are Long, so their order is unchecked.
     */
    List<Option<Long>> getByTipoAcuerdo(Long idTipoAudiencia, Long idTipoClasificacion) throws SeagedException;


}
