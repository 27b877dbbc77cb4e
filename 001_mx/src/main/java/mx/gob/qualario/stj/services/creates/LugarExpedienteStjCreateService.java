/*
 * Binds the generic CreateService to LugarExpedienteStj DTOs and entities and declares no further
 * methods of its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public interface LugarExpedienteStjCreateService extends CreateService<LugarExpedienteStjDTO, LugarExpedienteStj> {
}
