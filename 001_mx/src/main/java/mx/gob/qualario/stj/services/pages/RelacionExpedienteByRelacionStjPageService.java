package mx.gob.qualario.stj.services.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;
import mx.gob.qualario.stj.filters.RelacionExpedienteByRelacionStjFiltro;

import org.springframework.data.domain.Page;

/**
 * Page service for the relations of a case file, with the accused-victim-crime relation query.
 */
public interface RelacionExpedienteByRelacionStjPageService extends PageService<RelacionExpedienteStjDTO, RelacionExpedienteByRelacionStjFiltro, RelacionExpediente> {

    /**
     * Runs the accused-victim-crime relation query and returns RelacionExpedienteStjDTO rows. It
     * is separate from the inherited paging, which uses the same filter type.
     */
    Page<RelacionExpedienteStjDTO> pageRelaciones(RelacionExpedienteByRelacionStjFiltro filtro) throws GlobalException;
}
