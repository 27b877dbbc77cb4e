/*
 * Binds the generic CreateService to RelacionExpedienteInteroperabilidad DTOs and entities; it
 * declares no further methods, so creation follows the base contract unchanged.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;

public interface RelacionExpedienteInteroperabilidadCreateService extends CreateService<RelacionExpedienteInteroperabilidadDTO, RelacionExpedienteInteroperabilidad> {
}
