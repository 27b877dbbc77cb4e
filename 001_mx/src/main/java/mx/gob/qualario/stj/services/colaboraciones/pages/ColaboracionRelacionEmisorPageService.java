package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEmisorFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj emisor
 *
 * */
public interface ColaboracionRelacionEmisorPageService  extends PageService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisorFiltro, ColaboracionRelacionEmisor> {
}
