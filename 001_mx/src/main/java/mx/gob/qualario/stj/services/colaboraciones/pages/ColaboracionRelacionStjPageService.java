package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionStjFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj hacia locales
 *
 * */
public interface ColaboracionRelacionStjPageService  extends PageService<ColaboracionRelacionStjDTO, ColaboracionRelacionStjFiltro, ColaboracionRelacionStj> {
}
