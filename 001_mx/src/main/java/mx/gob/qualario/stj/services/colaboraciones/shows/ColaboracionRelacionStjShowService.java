/*
 * Declares a ShowService contract typed to ColaboracionRelacionStjDTO, a Long key and the
 * ColaboracionRelacionStj entity, with no added methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

public interface ColaboracionRelacionStjShowService extends ShowService<ColaboracionRelacionStjDTO, Long, ColaboracionRelacionStj> {
}
