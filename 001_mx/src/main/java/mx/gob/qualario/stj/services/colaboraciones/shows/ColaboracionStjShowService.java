/*
 * Extends the ShowService contract for ColaboracionStjDTO and ColaboracionStj with a Long key, and
 * adds findColaboracion, which takes a Long id and may throw GlobalException.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;

public interface ColaboracionStjShowService extends ShowService<ColaboracionStjDTO, Long, ColaboracionStj> {

    public ColaboracionStjDTO findColaboracion(Long id) throws GlobalException;

}
