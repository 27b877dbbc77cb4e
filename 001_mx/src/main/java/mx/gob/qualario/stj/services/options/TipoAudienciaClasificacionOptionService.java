/*
 * Binds OptionService to TipoAudienciaClasificacion with a Long key and a String filter, adding no
 * methods.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.TipoAudienciaClasificacion;

public interface TipoAudienciaClasificacionOptionService extends OptionService<TipoAudienciaClasificacion, Long, String> {
}
