/*
 * Declares a ShowService contract typed to ColaboracionRelacionMovimientoDTO, a Long key and the
 * ColaboracionRelacionMovimiento entity; it adds no methods of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

public interface ColaboracionRelacionMovimientoShowService extends ShowService<ColaboracionRelacionMovimientoDTO, Long, ColaboracionRelacionMovimiento> {
}
