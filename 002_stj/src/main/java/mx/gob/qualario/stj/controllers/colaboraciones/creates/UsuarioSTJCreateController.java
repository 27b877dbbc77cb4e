package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.seaged.controllers.creates.UsuarioBaseCreateController;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.services.creates.UsuarioSTJCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Swaps the service that the inherited user create flow uses. It is the registered controller;
 * the mapping (POST /administracion/usuarios) comes from the base class.
 */
@RestController
public class UsuarioSTJCreateController extends UsuarioBaseCreateController {

    /**
     * Field injection; the declared type must stay UsuarioSTJCreateService for this bean to be the
     * one used.
     */
    @Autowired
    private UsuarioSTJCreateService usuarioCreateService;

    @Override
    public CreateService<UsuarioDTO, Usuario> getService() {
        return usuarioCreateService;
    }
}
