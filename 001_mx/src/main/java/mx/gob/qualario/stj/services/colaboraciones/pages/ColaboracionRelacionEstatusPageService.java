package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEstatusFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj estatus
 *
 * */
public interface ColaboracionRelacionEstatusPageService  extends PageService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatusFiltro, ColaboracionRelacionEstatus> {
}
