/*
 * Extends the generic update service of the execution register book with updateDocumentoRecibido,
 * which takes a document name and a relation id and answers an Integer.
 */
package mx.gob.qualario.stj.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;

/**
 * Update service for the execution register book.
 */
public interface LibroGobiernoEjecucionUpdateService extends UpdateService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> {

    Integer updateDocumentoRecibido(String nombre, Long relacionId) throws GlobalException;
}
