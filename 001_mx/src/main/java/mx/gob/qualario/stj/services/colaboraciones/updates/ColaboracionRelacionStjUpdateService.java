package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

/**
 * Update service for the collaboration relation catalogue.
 */
public interface ColaboracionRelacionStjUpdateService extends UpdateService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {
}
