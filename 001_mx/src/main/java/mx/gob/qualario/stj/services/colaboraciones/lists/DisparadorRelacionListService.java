package mx.gob.qualario.stj.services.colaboraciones.lists;

import com.drarenor.services.ListService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;

/**
 * Read-only list service for trigger relations, limited to the generic ListService operations.
 */
public interface DisparadorRelacionListService extends ListService<DisparadorRelacionDTO, DisparadorRelacion> {
}
