package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;

/**
 * Update service for STJ collaborations.
 */
public interface ColaboracionStjUpdateService extends UpdateService<ColaboracionStjDTO, ColaboracionStj> {
}
