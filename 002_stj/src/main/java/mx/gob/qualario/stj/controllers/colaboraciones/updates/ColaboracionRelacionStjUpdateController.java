/*
 * Handles PUT /stj-colaboracion-relacion for ColaboracionRelacionStj and shares that base path
 * with the show controller that answers GET /{id}. The update service is autowired into a field,
 * and getService returns it as a raw UpdateService. save delegates to the interface's default
 * save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-relacion")
public class ColaboracionRelacionStjUpdateController implements BaseUpdateController<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {

    /**
     * The field is injected after construction and is the only service this controller uses.
     */
    @Autowired
    private ColaboracionRelacionStjUpdateService colaboracionRelacionStjUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionStjUpdateService;
    }

    /**
     * A PUT to the bare base path lands here, while a GET with an id goes to the show controller.
     * The two never compete for a request because their HTTP methods differ.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionStjDTO>> save(@RequestBody Request<ColaboracionRelacionStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
