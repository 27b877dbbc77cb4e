/*
 * Binds the generic CreateService to LibroGobiernoEjecucion DTOs and entities and declares no
 * further methods of its own.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

public interface LibroGobiernoEjecucionCreateService extends CreateService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion>{
}
