/*
 * Declares the option service contract for ColaboracionRelacionMovimiento, passing Long and String
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionMovimientoOptionService extends OptionService<ColaboracionRelacionMovimiento, Long, String> {
}
