/*
 * Binds the shared show-service contract to LugarExpedienteStj entities, LugarExpedienteStjDTO
 * results and Long keys, adding no methods.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;

public interface LugarExpedienteStjShowService
    extends ShowService<LugarExpedienteStjDTO, Long, LugarExpedienteStj> {
}
