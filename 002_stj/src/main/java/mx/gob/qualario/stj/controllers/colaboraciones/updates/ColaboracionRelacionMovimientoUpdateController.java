/*
 * Provides PUT /stj-colaboracion-movimiento for ColaboracionRelacionMovimiento data. The JSON body
 * becomes a Request of ColaboracionRelacionMovimientoDTO, and save forwards it to
 * BaseUpdateController's default save. The field-injected movimiento update service is reachable
 * through getService.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionMovimientoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-movimiento")
public class ColaboracionRelacionMovimientoUpdateController implements BaseUpdateController<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimiento> {

    /**
     * The service is injected into the field, so no setter or constructor exists for supplying a
     * different service.
     */
    @Autowired
    private ColaboracionRelacionMovimientoUpdateService colaboracionRelacionMovimientoUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionMovimientoUpdateService;
    }

    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionMovimientoDTO>> save(@RequestBody Request<ColaboracionRelacionMovimientoDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }
}
