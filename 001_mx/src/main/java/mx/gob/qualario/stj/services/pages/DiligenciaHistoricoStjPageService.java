package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.filters.DiligenciaHistoricoStjFiltro;

/**
 * Page service for the history of diligencias shown as tray rows.
 */
public interface DiligenciaHistoricoStjPageService extends PageService<BandejaPendienteDTO, DiligenciaHistoricoStjFiltro, Diligencia> {
}
