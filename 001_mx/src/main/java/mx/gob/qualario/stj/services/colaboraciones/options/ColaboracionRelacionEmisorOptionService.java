/*
 * Declares the option service contract for ColaboracionRelacionEmisor, passing String and String
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

public interface ColaboracionRelacionEmisorOptionService extends OptionService<ColaboracionRelacionEmisor, String, String> {
}
