package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.RelacionExpedienteStjFiltro;

/**
 * Page service for the relations of STJ case files.
 */
public interface RelacionExpedienteStjPageService extends PageService<RelacionExpedienteDTO, RelacionExpedienteStjFiltro, RelacionExpediente> {
}
