package mx.gob.qualario.stj.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.filters.LibroGobiernoEjecucionFiltro;

/**
 * Page service for the execution register book.
 */
public interface LibroGobiernoEjecucionPageService extends PageService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucionFiltro, LibroGobiernoEjecucion> {
}
