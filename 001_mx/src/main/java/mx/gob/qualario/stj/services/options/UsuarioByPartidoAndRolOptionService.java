/*
 * Declares a Usuario option lookup restricted to one partido judicial and one role.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.OptionService;

import java.util.List;

public interface UsuarioByPartidoAndRolOptionService extends OptionService<Usuario, Long, String> {

    /**
     * The role id is a String while the partido id is a Long.
     */
    List<Option<Long>> getByPartidoAndRol(Long partidoJudicialId, String rolId) throws GlobalException;
}
