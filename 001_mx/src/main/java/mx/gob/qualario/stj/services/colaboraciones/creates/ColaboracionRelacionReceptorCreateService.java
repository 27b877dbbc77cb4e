/*
 * Declares the create-service contract for ColaboracionRelacionReceptor records, typed on their
 * DTO and entity, adding no methods.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;

public interface ColaboracionRelacionReceptorCreateService extends CreateService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {
}
