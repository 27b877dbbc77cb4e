package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionMovimientoFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj movimientos
 *
 * */
public interface ColaboracionRelacionMovimientoPageService  extends PageService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimientoFiltro, ColaboracionRelacionMovimiento>{
}
