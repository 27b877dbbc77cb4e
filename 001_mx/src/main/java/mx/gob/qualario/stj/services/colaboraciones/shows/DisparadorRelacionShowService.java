/*
 * Declares a ShowService contract typed to DisparadorRelacionDTO, a String key and the
 * DisparadorRelacion entity, with no added methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

public interface DisparadorRelacionShowService extends ShowService<DisparadorRelacionDTO, String, DisparadorRelacion> {
}
