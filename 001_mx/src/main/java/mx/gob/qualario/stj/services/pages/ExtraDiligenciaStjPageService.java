package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.ExtraDiligenciaFiltro;

/**
 * Page service for diligencias with their extended data.
 */
public interface ExtraDiligenciaStjPageService extends PageService<DiligenciaDTO, ExtraDiligenciaFiltro, Diligencia> {
}
