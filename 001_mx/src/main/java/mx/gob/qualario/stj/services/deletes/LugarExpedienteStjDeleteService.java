/*
 * Delete service contract for LugarExpedienteStj entities, keyed by Long ids and paired with
 * LugarExpedienteStjDTO objects.
 */
package mx.gob.qualario.stj.services.deletes;

import com.drarenor.services.DeleteService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public interface LugarExpedienteStjDeleteService extends DeleteService<LugarExpedienteStjDTO, Long, LugarExpedienteStj> {
}
