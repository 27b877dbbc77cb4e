/*
 * Binds the generic CreateService to LibroGobierno DTOs and entities and adds no methods of its
 * own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

public interface LibroGobiernoCreateService extends CreateService<LibroGobiernoDTO, LibroGobierno> {
}
