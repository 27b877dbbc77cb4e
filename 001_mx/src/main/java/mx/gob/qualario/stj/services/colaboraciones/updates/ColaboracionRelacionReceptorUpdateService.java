package mx.gob.qualario.stj.services.colaboraciones.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

/**
 * Update service for the roles allowed to receive collaborations.
 */
public interface ColaboracionRelacionReceptorUpdateService extends UpdateService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {
}
