package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteStjFiltro;

/**
 * Page service for the places of STJ case files.
 */
public interface LugarExpedienteStjPageService extends PageService<LugarExpedienteStjDTO, LugarExpedienteStjFiltro, LugarExpedienteStj> {
}
