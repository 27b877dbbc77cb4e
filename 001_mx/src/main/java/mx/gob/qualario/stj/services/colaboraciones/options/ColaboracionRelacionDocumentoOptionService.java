/*
 * Declares the option service contract for ColaboracionRelacionDocumento, passing Long and String
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;

public interface ColaboracionRelacionDocumentoOptionService extends OptionService<ColaboracionRelacionDocumento, Long, String> {
}
