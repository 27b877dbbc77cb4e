/*
 * Binds OptionService to SalaAudiencia with a Long key and a String filter, adding no methods.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.SalaAudiencia;

public interface SalaAudienciaOptionService extends OptionService<SalaAudiencia, Long, String> {
}
