/*
 * Declares the option service contract for ColaboracionRelacionEstatus, passing String and String
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

public interface ColaboracionRelacionEstatusOptionService extends OptionService<ColaboracionRelacionEstatus, String, String> {
}
