/*
 * Binds the generic CreateService to ExpedienteStj DTOs and entities and adds no methods of its
 * own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;

public interface ExpedienteStjCreateService extends CreateService<ExpedienteStjDTO, ExpedienteStj> {
}
