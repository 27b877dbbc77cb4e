/*
 * Binds the generic CreateService to DiligenciaRelacion DTOs and entities and adds no methods of
 * its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.DiligenciaRelacionDTO;
import mx.gob.qualario.stj.entities.DiligenciaRelacion;

public interface DiligenciaRelacionCreatedService extends CreateService<DiligenciaRelacionDTO, DiligenciaRelacion> {
}
