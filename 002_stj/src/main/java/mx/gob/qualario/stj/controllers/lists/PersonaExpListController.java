/*
 * Exposes person-in-case records under /personas-expediente-stj through two GET endpoints. One is
 * the generic list, whose logic is the BaseListController default. The other is filtered by
 * intervening-party type and case id. Both read through the injected list service: the inherited
 * default reaches it through getService, and the filtered endpoint calls it directly. Service
 * failures surface as GlobalException instead of a response.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.services.lists.PersonaExpedienteStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/personas-expediente-stj")
public class PersonaExpListController implements BaseListController<PersonaExpedienteStjDTO, PersonaExpedienteStj> {

    /**
     * Injected through the setter. The inherited list default only sees it through getService, so
     * that method must keep returning this field.
     */
    private PersonaExpedienteStjListService personaExpedienteStjListService;

    @Autowired
    public void setPersonaExpedienteStjListService(PersonaExpedienteStjListService personaExpedienteStjListService){
        this.personaExpedienteStjListService = personaExpedienteStjListService;
    }

    @Override
    public ListService<PersonaExpedienteStjDTO, PersonaExpedienteStj> getService() {
        return personaExpedienteStjListService;
    }

    @Override
    @GetMapping("/list")
    @ResponseBody
    public ResponseEntity<Response<List<PersonaExpedienteStjDTO>>> list(HttpServletRequest request) throws GlobalException{
        return BaseListController.super.list(request);
    }

    @GetMapping("/list/interviniente/{idTipoInterviniente}/expediente/{idExpediente}")
    @ResponseBody
    public ResponseEntity<Map<String, List<PersonaExpedienteStjDTO>>>listByTipoInterviniente(@PathVariable Long idTipoInterviniente, @PathVariable Long idExpediente, HttpServletRequest request) throws GlobalException {
        // Both ids come straight from the path, in the order the service expects. The trailing
        // true is a fixed flag sent on every call, so clients cannot change it from the URL. A
        // non-numeric id fails Spring binding before this line runs.
        List<PersonaExpedienteStjDTO> dtos =personaExpedienteStjListService.findAllByTipoIntervinienteIdAndIdExpediente(idTipoInterviniente,idExpediente,true);
        // The list is wrapped under the LIST success code with the message "NA". An empty result
        // still answers HTTP 200 with an empty list.
        Response<List<PersonaExpedienteStjDTO>> response = new Response<>(SuccessResponseEnum.LIST,dtos,"NA");
        return new ResponseEntity(response,HttpStatus.OK);
    }

}
