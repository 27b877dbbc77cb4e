/*
 * Handles a single POST on /stj-colaboracion-disparador that creates a DisparadorRelacion from a
 * Request wrapper. All of the work happens in the default save of BaseCreateController, which gets
 * its service through getService. This class only wires in DisparadorRelacionCreateService and
 * declares the mapping.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.services.colaboraciones.creates.DisparadorRelacionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-disparador")
@Api(value = "onlinestore")
public class DisparadorRelacionCreateController implements BaseCreateController<DisparadorRelacionDTO, DisparadorRelacion> {

    /**
     * Injected by Spring through the setter and read only by getService.
     */
    private DisparadorRelacionCreateService disparadorRelacionCreateService;

    @Autowired
    public void setDisparadorCreateService(DisparadorRelacionCreateService disparadorRelacionCreateService) {
        this.disparadorRelacionCreateService = disparadorRelacionCreateService;
    }

    /**
     * Supplies the service that the inherited save uses to do the actual create.
     */
    @Override
    public CreateService<DisparadorRelacionDTO, DisparadorRelacion> getService() {
        return disparadorRelacionCreateService;
    }

    @PostMapping
    @Override
    public ResponseEntity<Response<DisparadorRelacionDTO>> save(@RequestBody Request<DisparadorRelacionDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseCreateController.super.save(input, request);
    }
}
