package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;

/**
 * Update service for the roles allowed to send collaborations.
 */
public interface ColaboracionRelacionEmisorUpdateService extends UpdateService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {
}
