/*
 * Exposes a REST endpoint that takes a POST carrying a ColaboracionRelacionComentarioDTO inside a
 * Request and hands it to the create flow of BaseCreateController. Spring injects the create
 * service through a setter. getService returns that same instance to the interface, and save
 * passes the body and servlet request unchanged to the interface's default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionComentarioCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-comentario")
@Api(value = "onlinestore")
public class ColaboracionRelacionComentarioCreateController implements BaseCreateController<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> {

    /**
     * Stays null until Spring calls the setter after constructing the controller, so getService
     * returns null if it is used before injection.
     */
    private ColaboracionRelacionComentarioCreateService colaboracionRelacionComentarioCreateService;

    @Autowired
    public void setColaboracionComentarioCreateService(ColaboracionRelacionComentarioCreateService colaboracionRelacionComentarioCreateService) {
        this.colaboracionRelacionComentarioCreateService = colaboracionRelacionComentarioCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getService() {
        return colaboracionRelacionComentarioCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionComentarioDTO>> save(@RequestBody Request<ColaboracionRelacionComentarioDTO> input, HttpServletRequest request) throws GlobalException {
        // The override places the POST mapping and the @RequestBody binding on this class, then
        // leaves the creation itself to the default save declared in BaseCreateController.
        return BaseCreateController.super.save(input, request);
    }
}
