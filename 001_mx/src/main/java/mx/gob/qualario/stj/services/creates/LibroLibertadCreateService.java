/*
 * Binds the generic CreateService to LibroLibertad DTOs and entities and adds no methods of its
 * own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;

public interface LibroLibertadCreateService extends CreateService<LibroLibertadDTO, LibroLibertad> {
}
