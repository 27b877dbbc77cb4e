package mx.gob.qualario.stj.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;

/**
 * Update service for the liberty register book.
 */
public interface LibroLibertadUpdateService extends UpdateService<LibroLibertadDTO, LibroLibertad> {
}
