package mx.gob.qualario.stj.services.colaboraciones.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionComentarioFiltro;

/**
 * Intefaz propia para el servicio de paginadores de comentarios de colaboraciones
 *
 * */
public interface ColaboracionRelacionComentarioPageService  extends PageService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentarioFiltro, ColaboracionRelacionComentario> {
}
