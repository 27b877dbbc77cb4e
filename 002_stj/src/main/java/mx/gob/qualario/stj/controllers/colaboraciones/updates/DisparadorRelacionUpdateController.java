/*
 * Exposes a PUT endpoint at /stj-disparador that updates a DisparadorRelacion record from a
 * DisparadorRelacionDTO wrapped in a Request. The update itself runs in the default save of
 * BaseUpdateController. getService supplies that default with the field-injected
 * DisparadorRelacionUpdateService, so swapping the service here changes which update logic the
 * endpoint uses.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.services.colaboraciones.updates.DisparadorRelacionUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/stj-disparador")
public class DisparadorRelacionUpdateController implements BaseUpdateController<DisparadorRelacionDTO, DisparadorRelacion> {

    @Autowired
    private DisparadorRelacionUpdateService disparadorRelacionUpdateService;

    /**
     * Hands the generic update contract the injected service; it holds nothing until Spring
     * injects the field.
     */
    @Override
    public UpdateService<DisparadorRelacionDTO, DisparadorRelacion> getService() {
        return this.disparadorRelacionUpdateService;
    }

    /**
     * Overridden only so Spring sees the PUT mapping and binds the JSON body into the Request; no
     * extra handling happens here.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<DisparadorRelacionDTO>> save(@RequestBody Request<DisparadorRelacionDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
