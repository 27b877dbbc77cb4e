package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.DiligenciaStjFiltro;

/**
 * Page service for diligencias of STJ case files.
 */
public interface DiligenciaStjPageService extends PageService<DiligenciaDTO, DiligenciaStjFiltro, Diligencia> {
}
