/*
 * Accepts PUT /stj-colaboracion-comentario with a Request envelope holding a
 * ColaboracionRelacionComentarioDTO and hands it to BaseUpdateController's default save. The
 * comentario update service is field-injected, and getService exposes it as a raw UpdateService,
 * which the inherited default save can reach.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionComentarioUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-comentario")
public class ColaboracionRelacionComentarioUpdateController implements BaseUpdateController<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {

    /**
     * Spring sets this field by reflection after construction, so it stays null in a controller
     * built with new.
     */
    @Autowired
    private ColaboracionRelacionComentarioUpdateService colaboracionRelacionComentarioUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionComentarioUpdateService;
    }

    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionComentarioDTO>> save(@RequestBody Request<ColaboracionRelacionComentarioDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
