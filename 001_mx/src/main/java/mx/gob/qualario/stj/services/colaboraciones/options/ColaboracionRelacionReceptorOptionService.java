/*
 * Declares the option service contract for ColaboracionRelacionReceptor, passing String and String
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

public interface ColaboracionRelacionReceptorOptionService extends OptionService<ColaboracionRelacionReceptor, String, String> {
}
