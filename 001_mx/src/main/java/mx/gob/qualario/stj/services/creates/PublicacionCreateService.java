/*
 * Binds the generic CreateService to Publicacion DTOs and entities and adds no methods of its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.PublicacionDTO;
import mx.gob.qualario.stj.entities.Publicacion;

public interface PublicacionCreateService extends CreateService<PublicacionDTO, Publicacion> {
}
