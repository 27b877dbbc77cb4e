/*
 * Exposes a PUT endpoint at /stj-colaboracion that updates a ColaboracionStj record from a
 * ColaboracionStjDTO carried inside a Request body. The controller adds no logic of its own. It
 * hands the request unchanged to the default save of BaseUpdateController, and getService gives
 * that shared contract the ColaboracionStjUpdateService Spring injects.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/stj-colaboracion")
public class ColaboracionStjUpdateController implements BaseUpdateController<ColaboracionStjDTO, ColaboracionStj> {

    @Autowired
    private ColaboracionStjUpdateService colaboracionStjUpdateService;

    /**
     * Returns the field-injected service, so it is only usable after Spring has filled the field.
     */
    @Override
    public UpdateService<ColaboracionStjDTO, ColaboracionStj> getService() {
        return this.colaboracionStjUpdateService;
    }

    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionStjDTO>> save(@RequestBody Request<ColaboracionStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
