/*
 * Offers two GET endpoints that list persona-expediente options for an expediente and an
 * interviniente type; one of them is further narrowed by a pantalla-atributo key. Both forward
 * their path values to PersonaExpedienteStjOptionService. Each wraps the service's list in a
 * Response tagged SuccessResponseEnum.OPTION with text "NA" and answers with status 200. Spring
 * sets the service through the setter before any request is handled.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.services.options.PersonaExpedienteStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expediente-stj")
public class PersonaExpedienteStjOptionController implements BaseOptionController<PersonaExpedienteStj, Long, String> {

    private PersonaExpedienteStjOptionService personaExpedienteStjOptionService;

    @Autowired
    public void setPersonaExpedienteStjOptionService(PersonaExpedienteStjOptionService personaExpedienteStjOptionService) {
        this.personaExpedienteStjOptionService = personaExpedienteStjOptionService;
    }

    @Override
    public OptionService<PersonaExpedienteStj, Long, String> getService() {
        return personaExpedienteStjOptionService;
    }

    /**
     * Two path segments before "options" select this handler, and three select optionsByPantalla.
     * So /personas-expediente-stj/10/3/options comes here, while
     * /personas-expediente-stj/10/X/3/options does not.
     */
    @GetMapping("/{idExpediente}/{idTipoInterviniente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(
            @PathVariable Long idExpediente,
            @PathVariable Long idTipoInterviniente,
            HttpServletRequest request) throws GlobalException {
        // Expediente then tipo interviniente, both Long, so an accidental swap compiles; the list
        // is returned unchanged even when empty.
        List<Option<Long>> options = personaExpedienteStjOptionService.optionsByExpedienteAndTipoInterviniente(idExpediente, idTipoInterviniente);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(
                SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }
    /**
     * The middle segment binds as a String, so any text is accepted there, while the first and
     * last segments must convert to Long.
     */
    @GetMapping("/{idExpediente}/{idPantallaAtributo}/{idTipoInterviniente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> optionsByPantalla(
            @PathVariable Long idExpediente,
            @PathVariable String idPantallaAtributo,
            @PathVariable Long idTipoInterviniente,
            HttpServletRequest request) throws GlobalException {
        // Here the arguments go in path order: expediente, pantalla atributo, then tipo
        // interviniente.
        List<Option<Long>> options = personaExpedienteStjOptionService.optionsByExpedienteAndPantallaAtributoAndTipoInterviniente(idExpediente,idPantallaAtributo, idTipoInterviniente);
        Response<List<Option<Long>>> response = new Response<List<Option<Long>>>(
                SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<Response<List<Option<Long>>>>(response, HttpStatus.OK);
    }
}
