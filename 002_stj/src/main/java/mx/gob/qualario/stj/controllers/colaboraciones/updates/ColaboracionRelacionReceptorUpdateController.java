/*
 * Receives PUT /stj-colaboracion-receptor with a Request wrapping a
 * ColaboracionRelacionReceptorDTO. It passes that request, together with the servlet request, to
 * BaseUpdateController's default save. The receptor update service is autowired into a field and
 * handed out by getService.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionReceptorUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-receptor")
public class ColaboracionRelacionReceptorUpdateController  implements BaseUpdateController<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {

    /**
     * Spring sets this field by reflection, and it is null whenever the controller is used outside
     * the Spring context.
     */
    @Autowired
    private ColaboracionRelacionReceptorUpdateService colaboracionRelacionReceptorUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionReceptorUpdateService;
    }

    /**
     * The envelope and the servlet request go to the interface default unchanged. This method does
     * no validation or mapping of its own.
     */
    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionReceptorDTO>> save(@RequestBody Request<ColaboracionRelacionReceptorDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
