/*
 * Declares the option service contract for ColaboracionRelacionTransferencia, passing Long and
 * String as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;

public interface ColaboracionRelacionTransferenciaOptionService extends OptionService<ColaboracionRelacionTransferencia, Long, String> {
}
