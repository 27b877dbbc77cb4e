/*
 * Same shape as the execution variant: the generic LibroGobierno list plus a no-argument method
 * that returns a File.
 */
package mx.gob.qualario.stj.services.lists;

import com.drarenor.services.ListService;

import java.io.File;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

public interface LibroGobiernoListService extends ListService<LibroGobiernoDTO, LibroGobierno> {
    File generarLibroGobierno();
}
