/*
 * Lists usuario options for a partido and a rol under
 * /usuarios/partido/{idPartido}/rol/{idRol}/options. The handler forwards both path values to
 * UsuarioByPartidoAndRolOptionService.getByPartidoAndRol. It wraps the list in a Response tagged
 * SuccessResponseEnum.OPTION with text "NA", returned with status 200. Unlike the other option
 * handlers here, it takes no HttpServletRequest.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.OptionService;

import java.util.List;

import mx.gob.qualario.stj.services.options.UsuarioByPartidoAndRolOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/usuarios")
public class UsuarioByPartidoAndRolOptionController implements BaseOptionController<Usuario, Long, String> {

    private UsuarioByPartidoAndRolOptionService usuarioByPartidoAndRolOptionService;

    @Autowired
    public void setUsuarioByPartidoAndRolOptionService(UsuarioByPartidoAndRolOptionService usuarioByPartidoAndRolOptionService) {
        this.usuarioByPartidoAndRolOptionService = usuarioByPartidoAndRolOptionService;
    }

    @Override
    public OptionService<Usuario, Long, String> getService() {
        return usuarioByPartidoAndRolOptionService;
    }

    /**
     * idPartido must parse as Long, while idRol binds as a String and reaches the service as
     * typed. Example: /usuarios/partido/3/rol/X/options gives idPartido=3 and idRol="X".
     */
    @GetMapping("/partido/{idPartido}/rol/{idRol}/options")
    public ResponseEntity<Response<List<Option<Long>>>> optionsByPartidoAndRol(@PathVariable Long idPartido, @PathVariable String idRol)  throws GlobalException{
        // Argument order matches the path, partido then rol; the list is returned unchanged, even
        // when empty.
        List<Option<Long>> options = usuarioByPartidoAndRolOptionService.getByPartidoAndRol(idPartido, idRol);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }

}
