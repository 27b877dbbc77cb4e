/*
 * Declares the option service contract for DisparadorRelacion, with String and String as
 * OptionService's other arguments.
 */
package mx.gob.qualario.stj.services.colaboraciones.options;

import com.drarenor.services.OptionService;

import mx.gob.qualario.stj.entities.DisparadorRelacion;

public interface DisparadorRelacionOptionService extends OptionService<DisparadorRelacion, String, String>{
}
