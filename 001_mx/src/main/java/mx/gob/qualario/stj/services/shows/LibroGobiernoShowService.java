/*
 * Show-service contract over LibroGobierno records, adding one lookup by relation id.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;

public interface LibroGobiernoShowService extends
    ShowService<LibroGobiernoDTO, Long, LibroGobierno> {

  /**
   * Returns one DTO rather than a list; may raise GlobalException.
   */
  LibroGobiernoDTO findByIdRelacion(Long idRelacion) throws GlobalException;

}
