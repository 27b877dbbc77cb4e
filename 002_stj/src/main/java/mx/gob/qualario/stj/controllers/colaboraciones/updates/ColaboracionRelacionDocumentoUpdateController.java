/*
 * Handles PUT /stj-colaboracion-documento by binding the JSON body into a Request of
 * ColaboracionRelacionDocumentoDTO and delegating to BaseUpdateController's default save. Its only
 * state is the autowired documento update service, which getService returns for the inherited
 * logic.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionDocumentoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-documento")
public class ColaboracionRelacionDocumentoUpdateController implements BaseUpdateController<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {

    @Autowired
    private ColaboracionRelacionDocumentoUpdateService colaboracionRelacionDocumentoUpdateService;

    /**
     * The return type is the raw UpdateService, so the DTO and entity type parameters are not
     * carried across this boundary.
     */
    @Override
    public UpdateService getService() {
        return colaboracionRelacionDocumentoUpdateService;
    }

    /**
     * The route is the base path itself, with no sub-path. The servlet request is passed along
     * untouched.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionDocumentoDTO>> save(@RequestBody Request<ColaboracionRelacionDocumentoDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
