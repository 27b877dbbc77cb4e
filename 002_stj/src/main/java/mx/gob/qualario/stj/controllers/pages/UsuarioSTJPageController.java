/*
 * Provides the paged user listing at /administracion/usuarios/page, returning UsuarioDTO pages
 * filtered by a UsuarioFiltro bound from query parameters. page forwards to the default page
 * method of UsuarioBasePageController, and getService exposes the injected user service to that
 * contract.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.controllers.bases.pages.UsuarioBasePageController;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.filters.administracion.UsuarioFiltro;
import com.drarenor.seaged.services.bases.usuario.page.UsuarioBasePageService;
import com.drarenor.services.PageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/administracion/usuarios")
public class UsuarioSTJPageController implements UsuarioBasePageController <UsuarioDTO,UsuarioFiltro, Usuario>{

    @Autowired
    private UsuarioBasePageService<UsuarioDTO, UsuarioFiltro, Usuario> usuarioBasePageService;

    @Override
    public PageService<UsuarioDTO, UsuarioFiltro, Usuario> getService() {
        return this.usuarioBasePageService;
    }

    @Override
    @GetMapping( path = "/page")
    public ResponseEntity<Response<Page<UsuarioDTO>>> page(UsuarioFiltro filtro) throws GlobalException
    {
        return UsuarioBasePageController.super.page(filtro);
    }
}
