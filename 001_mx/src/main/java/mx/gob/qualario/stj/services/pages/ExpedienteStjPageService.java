package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.filters.ExpedienteStjFiltro;

/**
 * Page service for STJ case files.
 */
public interface ExpedienteStjPageService extends PageService<ExpedienteStjDTO, ExpedienteStjFiltro, ExpedienteStj> {
}
