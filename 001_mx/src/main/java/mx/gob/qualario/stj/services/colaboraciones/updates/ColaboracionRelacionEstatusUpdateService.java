package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

/**
 * Update service for the collaboration status catalogue.
 */
public interface ColaboracionRelacionEstatusUpdateService extends UpdateService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {
}
