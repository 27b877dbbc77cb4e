/*
 * Binds the generic CreateService to the base library's RelacionExpediente DTO and entity types
 * and adds no methods of its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.CreateService;

public interface RelacionExpedienteStjCreateService extends CreateService<RelacionExpedienteDTO, RelacionExpediente> {
}
