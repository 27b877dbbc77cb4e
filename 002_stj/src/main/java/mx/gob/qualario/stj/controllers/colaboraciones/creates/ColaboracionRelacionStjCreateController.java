/*
 * Exposes a REST endpoint that accepts a ColaboracionRelacionStjDTO by POST and hands it to the
 * default create flow of BaseCreateController. Spring injects the create service through a setter,
 * and getService returns that instance to the interface. save forwards the wrapped input and the
 * servlet request unchanged to the default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-relacion")
@Api(value = "onlinestore")
public class ColaboracionRelacionStjCreateController implements BaseCreateController<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {

    /**
     * Holds the service from the Spring setter; it is null until injection and is returned by
     * getService.
     */
    private ColaboracionRelacionStjCreateService colaboracionRelacionStjCreateService;

    @Autowired
    public void setColaboracionRelacionCreateService(ColaboracionRelacionStjCreateService colaboracionRelacionStjCreateService) {
        this.colaboracionRelacionStjCreateService = colaboracionRelacionStjCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getService() {
        return colaboracionRelacionStjCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionStjDTO>> save(@RequestBody Request<ColaboracionRelacionStjDTO> input, HttpServletRequest request) throws GlobalException {
        // The override carries the POST mapping and @RequestBody binding and leaves the creation
        // to the interface's default save.
        return BaseCreateController.super.save(input, request);
    }
}
