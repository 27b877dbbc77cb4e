package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.ColaboracionStjFiltro;

/**
 * Page service for STJ collaborations.
 */
public interface ColaboracionStjPageService extends PageService<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> {
}
