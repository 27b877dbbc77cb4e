/*
 * Declares a ShowService contract typed to ColaboracionRelacionEstatusDTO, a String key and the
 * ColaboracionRelacionEstatus entity; it adds no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

public interface ColaboracionRelacionEstatusShowService extends ShowService<ColaboracionRelacionEstatusDTO, String, ColaboracionRelacionEstatus> {
}
