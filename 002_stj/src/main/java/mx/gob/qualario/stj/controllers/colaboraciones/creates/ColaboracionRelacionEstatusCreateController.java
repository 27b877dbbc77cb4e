/*
 * Exposes a REST endpoint that takes a POST with a ColaboracionRelacionEstatusDTO in a Request and
 * passes it to the create flow shared through BaseCreateController. Spring injects the create
 * service by setter. getService returns it to the interface, and save hands the body and servlet
 * request unchanged to the default save.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionEstatusCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-estatus")
@Api(value = "onlinestore")
public class ColaboracionRelacionEstatusCreateController implements BaseCreateController<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {

    /**
     * Filled by the Spring setter after construction and returned by getService; it is null until
     * injection.
     */
    private ColaboracionRelacionEstatusCreateService colaboracionRelacionEstatusCreateService;

    @Autowired
    public void setColaboracionEstatusCreateService(ColaboracionRelacionEstatusCreateService colaboracionRelacionEstatusCreateService) {
        this.colaboracionRelacionEstatusCreateService = colaboracionRelacionEstatusCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getService() {
        return colaboracionRelacionEstatusCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionEstatusDTO>> save(@RequestBody Request<ColaboracionRelacionEstatusDTO> input, HttpServletRequest request) throws GlobalException {
        // The override puts the POST mapping and @RequestBody binding on this class and defers the
        // creation to BaseCreateController's default save.
        return BaseCreateController.super.save(input, request);
    }
}
