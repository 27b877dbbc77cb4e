/*
 * Declares a ShowService contract typed to ColaboracionRelacionComentarioDTO, a Long key and the
 * ColaboracionRelacionComentario entity; it adds no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

public interface ColaboracionRelacionComentarioShowService extends ShowService<ColaboracionRelacionComentarioDTO, Long, ColaboracionRelacionComentario> {



}
