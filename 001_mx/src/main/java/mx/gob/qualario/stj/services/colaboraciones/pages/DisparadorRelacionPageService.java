package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.filters.colaboraciones.DisparadorRelacionFiltro;

/**
 * Inteface propia para el servicio de paginadores del Disparador Relacion
 */

public interface DisparadorRelacionPageService extends PageService<DisparadorRelacionDTO, DisparadorRelacionFiltro, DisparadorRelacion> {
}
