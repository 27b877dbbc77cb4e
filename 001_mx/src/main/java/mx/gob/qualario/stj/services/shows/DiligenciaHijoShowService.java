/*
 * Show-service contract whose results are MapDTO and whose key type is the composite
 * DiligenciaValorPk rather than a Long.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.bases.DiligenciaValorPk;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.ShowService;

public interface DiligenciaHijoShowService extends ShowService<MapDTO, DiligenciaValorPk, DiligenciaValor> {

  /**
   * Builds one MapDTO from a diligencia id and a screen id; may raise GlobalException.
   */
  public MapDTO getMapDiligenciaValorHijo(Long idDiligencia, Long idPantalla)
      throws GlobalException;
}
