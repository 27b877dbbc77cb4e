/*
 * Handles writes for ColaboracionRelacionTransferencia at /stj-colaboracion-transferencia. A PUT
 * on the base path runs BaseUpdateController's generic default save, and a PUT on /actual calls
 * the service's updateTitularActual directly. Both endpoints use the same field-injected service.
 * The /actual endpoint answers with a Response that carries the affected row count.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.services.colaboraciones.updates.ColaboracionRelacionTransferenciaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stj-colaboracion-transferencia")
public class ColaboracionRelacionTransferenciaUpdateController implements BaseUpdateController<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {

    @Autowired
    private ColaboracionRelacionTransferenciaUpdateService colaboracionRelacionTransferenciaUpdateService;

    @Override
    public UpdateService getService() {
        return colaboracionRelacionTransferenciaUpdateService;
    }

    @PutMapping
    @Override
    public ResponseEntity<Response<ColaboracionRelacionTransferenciaDTO>> save(@RequestBody Request<ColaboracionRelacionTransferenciaDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }

    /**
     * This is not an override, so the DTO goes straight to the service without passing through the
     * base interface's save.
     */
    @PutMapping("/actual")
    public ResponseEntity<Response<Integer>> updateTitularActual(@RequestBody Request<ColaboracionRelacionTransferenciaDTO> input, HttpServletRequest request) throws GlobalException {
        // Only the data payload is passed on, and the envelope's id is kept for the response. A
        // null data field reaches the service as it is.
        int rowsUpdated = colaboracionRelacionTransferenciaUpdateService.updateTitularActual(input.getData());
        // The status is reported as UPDATE even when rowsUpdated is 0. For example, 3 affected
        // rows give data 3, with the caller's own id echoed back.
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        // The status is fixed at 200 OK whatever the row count.
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
