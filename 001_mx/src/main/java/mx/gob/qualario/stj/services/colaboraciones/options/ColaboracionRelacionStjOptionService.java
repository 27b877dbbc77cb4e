/*
 * Declares the option service contract for ColaboracionRelacionStj, passing Long and String as
 * OptionService's other type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

public interface ColaboracionRelacionStjOptionService extends OptionService<ColaboracionRelacionStj, Long, String> {
}
