/*
 * Offers two PUT endpoints for PersonaExpedienteStj records at /personas-expediente-stj. The root
 * path forwards the whole DTO to the default save of BaseUpdateController, which uses the service
 * from getService. The /vigencia path bypasses that default save and changes only the vigente flag
 * through the same injected service, answering with a row count instead of a DTO.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.services.updates.PersonaExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expediente-stj")
public class PersonaExpedienteStjUpdateController implements BaseUpdateController<PersonaExpedienteStjDTO, PersonaExpedienteStj> {

    @Autowired
    private PersonaExpedienteStjUpdateService personaExpedienteStjUpdateService;

    @Override
    public UpdateService<PersonaExpedienteStjDTO, PersonaExpedienteStj> getService() {
        return personaExpedienteStjUpdateService;
    }

    @Override
    @PutMapping
    public ResponseEntity<Response<PersonaExpedienteStjDTO>> save(@RequestBody Request<PersonaExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }

    /**
     * Reads only id and vigente from the DTO, so other fields in the body are ignored. If data is
     * missing, reading them throws a NullPointerException before the service is called.
     */
    @PutMapping("/vigencia")
    public ResponseEntity<Response<Integer>> disable(@RequestBody Request<PersonaExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        PersonaExpedienteStjDTO personaExpedienteStjDTO = input.getData();
        int rowsUpdated = personaExpedienteStjUpdateService.updateVigente(personaExpedienteStjDTO.getId(), personaExpedienteStjDTO.getVigente());
        // The body carries the number of rows the service reported, for example 1 when a single
        // record matched, and echoes the request id. The status is 200 whatever that count is,
        // including 0.
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
