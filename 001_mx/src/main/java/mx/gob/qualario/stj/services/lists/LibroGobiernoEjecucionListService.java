/*
 * Pairs the generic list service for LibroGobiernoEjecucion with generarLibroGobierno, which takes
 * no arguments and returns a File.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import java.io.File;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

public interface LibroGobiernoEjecucionListService
        extends ListService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {
  File generarLibroGobierno();
}
