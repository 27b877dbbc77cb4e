/*
 * Exposes a REST endpoint that receives a ColaboracionRelacionEmisorDTO by POST and hands it to
 * the generic create flow of BaseCreateController. Spring supplies the create service through a
 * setter, and getService returns that instance to the interface. save forwards the wrapped input
 * and the servlet request unchanged to the default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionEmisorCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-emisor")
@Api(value = "onlinestore")
public class ColaboracionRelacionEmisorCreateController implements BaseCreateController<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {

    /**
     * Assigned by the Spring setter after construction; it is null until then and is what
     * getService returns.
     */
    private ColaboracionRelacionEmisorCreateService colaboracionRelacionEmisorCreateService;

    @Autowired
    public void setColaboracionEmisorCreateService(ColaboracionRelacionEmisorCreateService colaboracionRelacionEmisorCreateService) {
        this.colaboracionRelacionEmisorCreateService = colaboracionRelacionEmisorCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getService() {
        return colaboracionRelacionEmisorCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionEmisorDTO>> save(@RequestBody Request<ColaboracionRelacionEmisorDTO> input, HttpServletRequest request) throws GlobalException {
        // Only delegates to the interface's default save; overriding lets the POST mapping and
        // @RequestBody binding sit on this class.
        return BaseCreateController.super.save(input, request);
    }
}
