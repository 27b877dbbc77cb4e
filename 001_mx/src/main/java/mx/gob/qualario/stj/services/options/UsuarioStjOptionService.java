/*
 * Declares Usuario option lookups by role, with overloads that take filter text or just the role,
 * and one lookup by agenda category and relation.
 */
package mx.gob.qualario.stj.services.options;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.OptionService;

import java.util.List;

public interface UsuarioStjOptionService extends OptionService<Usuario, Long, String> {

    List<Option<Long>> getUsuariosByRol(String filtro, String rolId) throws GlobalException;

    /**
     * Same name as the two-argument overload but with no filter text, so overload choice depends
     * on argument count.
     */
    List<Option<Long>> getUsuariosByRol(String rol) throws GlobalException;

    /**
     * idRelacion is a String here, although the other services in these files take relation ids as
     * Long.
     */
    List<Option<Long>> getUsuariosByAgendaAndRelacion(Long idCategoria, String idRelacion, String filtro)
            throws GlobalException;
}
