/*
 * Maps PUT /relaciones-expediente-stj onto the default save of BaseUpdateController. It is typed
 * with RelacionExpedienteDTO and RelacionExpediente, which come from a shared package rather than
 * from this module's own dtos and entities.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones-expediente-stj")
public class RelacionExpedienteStjUpdateController implements BaseUpdateController<RelacionExpedienteDTO, RelacionExpediente> {

    /**
     * Field-injected; getService hands this instance to the interface contract, so the controller
     * works only once Spring has set it.
     */
    @Autowired
    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;

    @Override
    public UpdateService<RelacionExpedienteDTO, RelacionExpediente> getService() {
        return relacionExpedienteStjUpdateService;
    }

    /**
     * Redeclared to add the PUT mapping and bind the body, while the work stays in the inherited
     * save.
     */
    @Override
    @PutMapping
    public ResponseEntity<Response<RelacionExpedienteDTO>> save(@RequestBody Request<RelacionExpedienteDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
