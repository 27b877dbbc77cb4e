/*
 * Exposes a REST endpoint that accepts a POST with a ColaboracionRelacionDocumentoDTO in a Request
 * and runs it through the create flow of BaseCreateController. A setter receives the create
 * service from Spring. getService returns it to the interface, and save forwards the input and
 * servlet request untouched to the default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionDocumentoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-documento")
@Api(value = "onlinestore")
public class ColaboracionRelacionDocumentoCreateController implements BaseCreateController<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> {

    /**
     * Null until Spring calls the setter, and the only service this controller hands to the
     * interface.
     */
    private ColaboracionRelacionDocumentoCreateService colaboracionRelacionDocumentoCreateService;

    @Autowired
    public void setColaboracionDocumentoCreateService(ColaboracionRelacionDocumentoCreateService colaboracionRelacionDocumentoCreateService) {
        this.colaboracionRelacionDocumentoCreateService = colaboracionRelacionDocumentoCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getService() {
        return colaboracionRelacionDocumentoCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionDocumentoDTO>> save(@RequestBody Request<ColaboracionRelacionDocumentoDTO> input, HttpServletRequest request) throws GlobalException {
        // The override exists to carry the POST mapping and the @RequestBody binding on this
        // class, and the creation itself stays with BaseCreateController's default save.
        return BaseCreateController.super.save(input, request);
    }
}
