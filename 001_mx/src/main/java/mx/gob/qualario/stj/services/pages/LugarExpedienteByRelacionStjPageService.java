package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteRelacionStjFiltro;

/**
 * Page service for the places of a case file linked to a relation.
 */
public interface LugarExpedienteByRelacionStjPageService extends PageService<LugarExpedienteStjDTO, LugarExpedienteRelacionStjFiltro, LugarExpedienteStj> {
}
