package com.drarenor.seaged.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * User creation under POST /administracion/usuarios. The class carries the mapping; the
 * registered subclass gives the create service (getService), which validates the user and hashes
 * its password before saving.
 */
@RequestMapping("/administracion/usuarios")
public abstract class UsuarioBaseCreateController implements BaseCreateController<UsuarioDTO, Usuario> {

    /**
     * Saves the request's user through getService() and answers it with CREATE and 200.
     */
    @Override
    @PostMapping
    public ResponseEntity<Response<UsuarioDTO>> save(@RequestBody Request<UsuarioDTO> input, HttpServletRequest request)
            throws GlobalException {
        // Overridden only to attach @PostMapping. The interface default is called explicitly,
        // since a plain save(input, request) would call this override again and recurse without
        // end.
        return BaseCreateController.super.save(input, request);
    }
}
