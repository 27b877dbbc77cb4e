/*
 * Serves REST endpoints under /usuarios that return lists of Option<Long> for picking users, each
 * built by UsuarioStjOptionService and wrapped in the shared Response envelope. Spring injects the
 * service through a setter. The same instance is exposed through getService, so the
 * BaseOptionController contract and the three custom GET endpoints all use one service. Every
 * endpoint answers HTTP 200 with SuccessResponseEnum.OPTION and the message "NA".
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

import mx.gob.qualario.stj.services.options.UsuarioStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/usuarios")
public class UsuarioStjOptionController implements BaseOptionController<Usuario, Long, String> {

    /**
     * Stays null until Spring calls the setter below; getService and every endpoint read it, so it
     * must be injected before any request arrives.
     */
    private UsuarioStjOptionService usuarioStjOptionService;

    @Autowired
    public void setUsuarioStjOptionService(UsuarioStjOptionService usuarioStjOptionService) {
        this.usuarioStjOptionService = usuarioStjOptionService;
    }

    @Override
    public OptionService<Usuario, Long, String> getService() {
        return usuarioStjOptionService;
    }

    /**
     * Both judge ids come from the path as raw Strings and go to the service unparsed, so any
     * parsing or validation happens inside getUsuariosByRol.
     */
    @GetMapping(path = "/jueces/juez-control/{idJuezControl}/juez-oral/{idJuezOral}/options")
    public ResponseEntity<Response<List<Option<Long>>>> optionsByPartidoAndRol(
            @PathVariable String idJuezControl, @PathVariable String idJuezOral) throws GlobalException {
        List<Option<Long>> options = usuarioStjOptionService.getUsuariosByRol(idJuezControl, idJuezOral);
        // The options list goes into the body as returned by the service, so an empty list gives a
        // 200 with empty data, not an error.
        Response<List<Option<Long>>> response = new Response(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Unlike the other endpoints, idExpediente is bound as a Long, so a non-numeric value fails at
     * binding before the service is called; the two judge ids stay Strings.
     */
    @GetMapping(path = "/jueces/juicio-oral/expediente/{idExpediente}/juez-control/{idJuezControl}/juez-oral/{idJuezOral}/options")
    public ResponseEntity<Response<List<Option<Long>>>> juecesDisponibles(@PathVariable Long idExpediente, @PathVariable String idJuezControl, @PathVariable String idJuezOral) throws GlobalException {
        List<Option<Long>> options = usuarioStjOptionService.getUsuariosByAgendaAndRelacion(idExpediente, idJuezControl, idJuezOral);
        Response<List<Option<Long>>> response = new Response(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping(path = "/juezEjecucion/{idJuezEjecucion}/options")
    public ResponseEntity<Response<List<Option<Long>>>> optionsByEstatusEjecucion(
            @PathVariable String idJuezEjecucion) throws GlobalException {
        // Uses the one-argument overload of getUsuariosByRol, with only the execution judge id,
        // instead of the two-id form used above.
        List<Option<Long>> options = usuarioStjOptionService.getUsuariosByRol(idJuezEjecucion);
        Response<List<Option<Long>>> response = new Response(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
