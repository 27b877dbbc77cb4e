/*
 * Exposes a REST endpoint that receives a ColaboracionRelacionReceptorDTO wrapped in a Request by
 * POST and runs it through the generic create flow of BaseCreateController. Spring provides the
 * create service through a setter. getService gives that instance to the interface, and save
 * passes the body and servlet request on to the default save without changing them.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionReceptorCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-receptor")
@Api(value = "onlinestore")
public class ColaboracionRelacionReceptorCreateController implements BaseCreateController<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {

    /**
     * Set by Spring through the setter after construction and null before that; it is the service
     * getService returns.
     */
    private ColaboracionRelacionReceptorCreateService colaboracionRelacionReceptorCreateService;

    @Autowired
    public void setColaboracionReceptorCreateService(ColaboracionRelacionReceptorCreateService colaboracionRelacionReceptorCreateService) {
        this.colaboracionRelacionReceptorCreateService = colaboracionRelacionReceptorCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getService() {
        return colaboracionRelacionReceptorCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionReceptorDTO>> save(@RequestBody Request<ColaboracionRelacionReceptorDTO> input, HttpServletRequest request) throws GlobalException {
        // Overriding only to delegate puts the POST mapping and @RequestBody binding on this
        // class, while creation stays with BaseCreateController's default save.
        return BaseCreateController.super.save(input, request);
    }
}
