/*
 * Declares option lookups over DiligenciaValor records; the OptionService filter type is
 * DiligenciaValorDTO rather than a plain string.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.OptionService;

import java.util.List;

public interface SolicitudOrdenAprensionOptionService extends OptionService<DiligenciaValor, Long, DiligenciaValorDTO> {

    /**
     * Narrows results by expediente id and a pantalla string.
     */
    List<Option<Long>> getSolicitudOredenApresion(Long expedienteId, String pantalla)
            throws GlobalException;
}
