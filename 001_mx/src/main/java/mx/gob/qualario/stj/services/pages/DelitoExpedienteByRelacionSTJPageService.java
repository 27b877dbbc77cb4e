package mx.gob.qualario.stj.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.DelitoExpedienteByRelacionSTJFiltro;

/**
 * Page service for the crimes of a case file linked to a relation.
 */
public interface DelitoExpedienteByRelacionSTJPageService extends PageService<DelitoExpedienteDTO, DelitoExpedienteByRelacionSTJFiltro, DelitoExpediente> {
}
