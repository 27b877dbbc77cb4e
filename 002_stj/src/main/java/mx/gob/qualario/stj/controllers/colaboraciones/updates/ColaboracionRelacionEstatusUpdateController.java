/*
 * Saves changes to ColaboracionRelacionEstatus through PUT /stj-colaboracion-estatus. Spring fills
 * the estatus update service field, getService exposes it as an untyped UpdateService, and save
 * relays the Request envelope and the servlet request to the interface's default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionEstatusUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-estatus")
public class ColaboracionRelacionEstatusUpdateController implements BaseUpdateController<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {

    @Autowired
    private ColaboracionRelacionEstatusUpdateService colaboracionRelacionEstatusUpdateService;

    /**
     * This returns null if the field has not been autowired yet, for example when the class is
     * created outside Spring.
     */
    @Override
    public UpdateService getService() {
        return colaboracionRelacionEstatusUpdateService;
    }

    /**
     * A GlobalException thrown by the default save propagates unchanged out of this method to
     * Spring's exception handling.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionEstatusDTO>> save(@RequestBody Request<ColaboracionRelacionEstatusDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
