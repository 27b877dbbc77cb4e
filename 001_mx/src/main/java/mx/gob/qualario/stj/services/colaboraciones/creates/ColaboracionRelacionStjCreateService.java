/*
 * Declares the create-service contract for ColaboracionRelacionStj, typed on its DTO and entity,
 * adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;

public interface ColaboracionRelacionStjCreateService extends CreateService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {
}
