/*
 * Creates ExpedienteStj case files through a POST on /expedientes-stj; the PUT routes on that same
 * path belong to ExpedienteStjUpdateController. The ExpedienteStjDTO in the Request body goes to
 * the default save of BaseCreateController. That default uses the field-injected
 * ExpedienteStjCreateService that getService returns.
 */
package mx.gob.qualario.stj.controllers.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.services.creates.ExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/expedientes-stj")
public class ExpedienteStjCreateController implements BaseCreateController<ExpedienteStjDTO, ExpedienteStj> {

    @Autowired
    private ExpedienteStjCreateService expedienteStjCreateService;

    /**
     * Gives the create contract the injected service; it is only set once Spring fills the field.
     */
    @Override
    public CreateService<ExpedienteStjDTO, ExpedienteStj> getService() {
        return expedienteStjCreateService;
    }

    @PostMapping
    @Override
    public ResponseEntity<Response<ExpedienteStjDTO>> save(@RequestBody Request<ExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
