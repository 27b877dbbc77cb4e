package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionReceptorFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj receptor
 *
 * */
public interface ColaboracionRelacionReceptorPageService  extends PageService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptorFiltro, ColaboracionRelacionReceptor> {
}
