/*
 * Handles PUT requests at /lugares-expediente-stj by passing the LugarExpedienteStjDTO request to
 * the default save of BaseUpdateController, with getService supplying the injected update service.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.services.updates.LugarExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lugares-expediente-stj")
public class LugarExpedienteStjUpdateController implements BaseUpdateController<LugarExpedienteStjDTO, LugarExpedienteStj>{

    /**
     * Injected by field rather than by setter, so it is set only when Spring creates the
     * controller; outside the container getService returns null.
     */
    @Autowired
    private LugarExpedienteStjUpdateService lugarExpedienteStjUpdateService;

    @Override
    public UpdateService<LugarExpedienteStjDTO, LugarExpedienteStj> getService() {
        return lugarExpedienteStjUpdateService;
    }

    @PutMapping
    public ResponseEntity<Response<LugarExpedienteStjDTO>> save(@RequestBody Request<LugarExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
