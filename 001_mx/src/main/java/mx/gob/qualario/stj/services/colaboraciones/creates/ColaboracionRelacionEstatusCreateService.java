/*
 * Declares the create-service contract for ColaboracionRelacionEstatus records, typed on their DTO
 * and entity, adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;

public interface ColaboracionRelacionEstatusCreateService extends CreateService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {
}
