/*
 * Creates LugarExpedienteStj records through a POST on /lugares-expediente-stj. The
 * LugarExpedienteStjDTO in the Request body goes to the default save of BaseCreateController,
 * which receives the field-injected LugarExpedienteStjCreateService through getService. Changing
 * the service bound here changes the creation logic behind the endpoint.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/lugares-expediente-stj")
public class LugarExpedienteStjCreateController implements BaseCreateController<LugarExpedienteStjDTO, LugarExpedienteStj> {

    @Autowired
    private LugarExpedienteStjCreateService lugarExpedienteStjCreateService;

    /**
     * Returns the field-injected service, which is only available once Spring has filled the
     * field.
     */
    @Override
    public CreateService<LugarExpedienteStjDTO, LugarExpedienteStj> getService() {
        return this.lugarExpedienteStjCreateService;
    }

    @PostMapping
    @Override
    public ResponseEntity<Response<LugarExpedienteStjDTO>> save(@RequestBody Request<LugarExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
