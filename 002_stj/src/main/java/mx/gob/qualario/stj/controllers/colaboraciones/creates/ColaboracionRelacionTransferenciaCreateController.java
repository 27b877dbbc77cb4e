/*
 * Exposes a REST endpoint that takes a POST with a ColaboracionRelacionTransferenciaDTO inside a
 * Request and passes it to the create flow shared through BaseCreateController. Spring supplies
 * the create service by setter. getService returns that instance to the interface, and save hands
 * the input and servlet request unchanged to the interface's default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionTransferenciaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-transferencia")
@Api(value = "onlinestore")
public class ColaboracionRelacionTransferenciaCreateController implements BaseCreateController<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {

    /**
     * Null until Spring calls the setter after constructing the controller, and the only service
     * this controller gives the interface through getService.
     */
    private ColaboracionRelacionTransferenciaCreateService colaboracionRelacionTransferenciaCreateService;

    @Autowired
    public void setColaboracionTransferenciaCreateService(ColaboracionRelacionTransferenciaCreateService colaboracionRelacionTransferenciaCreateService) {
        this.colaboracionRelacionTransferenciaCreateService = colaboracionRelacionTransferenciaCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getService() {
        return colaboracionRelacionTransferenciaCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionTransferenciaDTO>> save(@RequestBody Request<ColaboracionRelacionTransferenciaDTO> input, HttpServletRequest request) throws GlobalException {
        // Delegates to BaseCreateController's default save; the override exists so that the POST
        // mapping and the @RequestBody binding sit on this class.
        return BaseCreateController.super.save(input, request);
    }
}
