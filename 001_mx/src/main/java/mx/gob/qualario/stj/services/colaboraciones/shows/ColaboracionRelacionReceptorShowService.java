/*
 * Declares a ShowService contract typed to ColaboracionRelacionReceptorDTO, a String key and the
 * ColaboracionRelacionReceptor entity; it adds no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

public interface ColaboracionRelacionReceptorShowService extends ShowService<ColaboracionRelacionReceptorDTO, String, ColaboracionRelacionReceptor> {
}
