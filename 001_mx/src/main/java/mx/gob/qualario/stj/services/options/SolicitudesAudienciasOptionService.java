/*
 * Declares option lookups over CatalogoValor entries, selected either by expediente or by a
 * solicitud and diligencia pair.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.services.OptionService;

import java.util.List;

public interface SolicitudesAudienciasOptionService extends OptionService<CatalogoValor, Long, String> {

    List<Option<Long>> getSolicitudesAudienciaPorExpediente(Long expedienteId)
            throws GlobalException;

    /**
     * Both arguments are Long ids, so solicitudId must come first and diligenciaId second; a
     * swapped call still compiles.
     */
    List<Option<Long>> getSolicitudesAudienciaPorDiligencia(Long solicitudId,
                                                            Long diligenciaId) throws GlobalException;
}
