/*
 * Declares the option service contract for ColaboracionStj, with Long and String as
 * OptionService's other arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionStj;

public interface ColaboracionStjOptionService extends OptionService<ColaboracionStj,Long, String> {
}
