package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;

/**
 * Update service for the movements of a collaboration.
 */
public interface ColaboracionRelacionMovimientoUpdateService extends UpdateService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {
}
