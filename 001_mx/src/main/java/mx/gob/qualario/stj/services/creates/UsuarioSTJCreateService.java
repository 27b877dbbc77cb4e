/*
 * Extends the base user create contract for UsuarioDTO and Usuario with one check,
 * validaUsuarioGuardiaPorPartido, which reports failure by throwing SeagedException.
 */
package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.services.bases.usuario.creates.UsuarioBaseCreateService;

public interface UsuarioSTJCreateService extends UsuarioBaseCreateService<UsuarioDTO, Usuario> {

    void validaUsuarioGuardiaPorPartido(UsuarioDTO usuarioDTO) throws SeagedException;
}
