package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionByTransferenciasFiltro;

/**
 * Intefaz propia para el servicio de paginadores de colaboraciones stj por transferencias
 *
 * */
public interface ColaboracionStjTransferenciasPageService extends PageService<ColaboracionRelacionTransferenciaDTO, ColaboracionByTransferenciasFiltro, ColaboracionRelacionTransferencia> {

}
