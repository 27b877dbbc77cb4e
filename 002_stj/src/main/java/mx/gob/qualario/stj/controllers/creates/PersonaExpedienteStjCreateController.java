/*
 * Exposes a POST endpoint at /personas-expediente-stj that accepts a Request wrapping a
 * PersonaExpedienteStjDTO and answers with a Response of the same DTO type. The class adds no
 * logic of its own: getService hands the injected PersonaExpedienteStjCreateService to the
 * BaseCreateController contract, and save forwards to the interface's default save.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/personas-expediente-stj")
public class PersonaExpedienteStjCreateController implements BaseCreateController<PersonaExpedienteStjDTO, PersonaExpedienteStj> {

    /**
     * Injected by field by Spring, and getService returns this field, so requests depend on the
     * injection having happened.
     */
    @Autowired
    private PersonaExpedienteStjCreateService personaExpedienteStjCreateService;

    @Override
    public CreateService<PersonaExpedienteStjDTO, PersonaExpedienteStj> getService() {
        return personaExpedienteStjCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<PersonaExpedienteStjDTO>> save(@RequestBody Request<PersonaExpedienteStjDTO> peticion, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(peticion, request);
    }

}
