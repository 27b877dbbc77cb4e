/*
 * Show-service contract over Usuario records. For a diligencia or collaboration id it returns a
 * creator id or lists of Strings, and each lookup may raise GlobalException.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.ShowService;

import java.util.List;

public interface RolUsuarioCreoDiligenciaStjShowService extends ShowService<UsuarioDTO, Long, Usuario> {

  Long findCreatedBy(Long idDiligencia) throws GlobalException;

  List<String> findByUsername(Long idDiligencia)
          throws GlobalException;

  List<String> findByIdColaboracion(Long id)
          throws GlobalException;
}
