/*
 * Show-service contract over DiligenciaValor records that adds one lookup returning Long ids for a
 * relation id.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

import java.util.List;

public interface DeterminacionesSobreseimientoStjShowService extends ShowService<DiligenciaValorDTO, Long, DiligenciaValor> {

    /**
     * Returns ids only, not DTOs.
     */
    List<Long> findByRelacionIdSobreseimiento(Long idRelacion);
}
