/*
 * Declares the option service contract for ColaboracionRelacionComentario, passing Long and Long
 * as OptionService's other two type arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;

public interface ColaboracionRelacionComentarioOptionService extends OptionService<ColaboracionRelacionComentario,Long, Long>{
}
