/*
 * Exposes a REST endpoint that accepts a ColaboracionRelacionMovimientoDTO by POST and sends it
 * through the default create flow of BaseCreateController. It declares the same
 * ColaboracionRelacionMovimiento entity type as the contestacion and complementacion endpoints,
 * but it takes its own DTO and does not use their custom save. Spring injects the service by
 * setter, getService returns it, and save forwards the input unchanged.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.creates;

import com.drarenor.controllers.BaseCreateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.CreateService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionMovimientoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-movimiento")
@Api(value = "onlinestore")
public class ColaboracionRelacionMovimientoCreateController implements BaseCreateController<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {

    /**
     * Null until Spring calls the setter after construction; getService returns it to the
     * interface.
     */
    private ColaboracionRelacionMovimientoCreateService colaboracionRelacionMovimientoCreateService;

    @Autowired
    public void setColaboracionMovimientoCreateService(ColaboracionRelacionMovimientoCreateService colaboracionRelacionMovimientoCreateService) {
        this.colaboracionRelacionMovimientoCreateService = colaboracionRelacionMovimientoCreateService;
    }

    @Override
    public CreateService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> getService() {
        return colaboracionRelacionMovimientoCreateService;
    }

    @Override
    @PostMapping
    public ResponseEntity<Response<ColaboracionRelacionMovimientoDTO>> save(@RequestBody Request<ColaboracionRelacionMovimientoDTO> input, HttpServletRequest request) throws GlobalException {
        // Delegates straight to the interface's default save, and the override only attaches the
        // POST mapping and @RequestBody binding here.
        return BaseCreateController.super.save(input, request);
    }
}
