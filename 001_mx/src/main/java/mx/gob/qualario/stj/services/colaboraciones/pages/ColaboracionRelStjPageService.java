package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionStjFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj hacia locales
 *
 * */
public interface ColaboracionRelStjPageService  extends PageService<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> {
}
