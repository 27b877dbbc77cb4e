/*
 * Declares a ShowService contract typed to ColaboracionRelacionEmisorDTO, a String key and the
 * ColaboracionRelacionEmisor entity; it adds no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

public interface ColaboracionRelacionEmisorShowService extends ShowService<ColaboracionRelacionEmisorDTO, String, ColaboracionRelacionEmisor> {
}
