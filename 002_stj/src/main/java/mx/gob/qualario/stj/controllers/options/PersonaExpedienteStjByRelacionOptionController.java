/*
 * Returns persona-expediente options filtered by a relación id, a pantalla-atributo key and an
 * interviniente type, all taken from the URL path. The three path values are forwarded to
 * PersonaExpedientByRelacionOptionService in a different order than they appear in the URL. The
 * service's list is wrapped in a Response with status 200.
 */
package mx.gob.qualario.stj.controllers.options;

import com.drarenor.controllers.BaseOptionController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.services.OptionService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.options.PersonaExpedientByRelacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expedientes-stj")
public class PersonaExpedienteStjByRelacionOptionController implements BaseOptionController<PersonaExpediente, Long, Long> {

    @Autowired
    private PersonaExpedientByRelacionOptionService personaExpedienteByRelacionOptionService;

    @Override
    public OptionService<PersonaExpediente, Long, Long> getService(){
        return personaExpedienteByRelacionOptionService;
    }

    /**
     * Example: /personas-expedientes-stj/relacion/5/ABC/2/options binds idRelacion=5,
     * idPantallaAtributo="ABC" and idTipoInterviniente=2. A non-numeric first or third segment
     * fails Long conversion before this method runs.
     */
    @GetMapping("/relacion/{idRelacion}/{idPantallaAtributo}/{idTipoInterviniente}/options")
    public ResponseEntity<Response<List<Option<Long>>>> options(@PathVariable Long idRelacion,
                                                                @PathVariable String idPantallaAtributo,
                                                                @PathVariable Long idTipoInterviniente,
                                                                HttpServletRequest request) throws GlobalException{
        // The service takes relación, tipo interviniente, then pantalla atributo, which is not the
        // path order. idRelacion and idTipoInterviniente are both Long, so swapping them still
        // compiles but queries with the wrong ids.
        List<Option<Long>> options = personaExpedienteByRelacionOptionService.optionsByIdRelacionAndTipoInterviniente(idRelacion,idTipoInterviniente,idPantallaAtributo);
        Response<List<Option<Long>>> response = new  Response<>(SuccessResponseEnum.OPTION, options, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
