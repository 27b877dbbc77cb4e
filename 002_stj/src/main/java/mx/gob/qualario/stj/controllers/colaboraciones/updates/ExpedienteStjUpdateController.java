/*
 * Handles PUT requests on /expedientes-stj for ExpedienteStj case files. The root path goes
 * through the generic BaseUpdateController save. The /ejecucion and /baja-logica paths call
 * dedicated methods of ExpedienteStjUpdateService directly. ExpedienteStjCreateController maps
 * POST on the same base path, so the HTTP verb alone separates creating from updating.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.services.updates.ExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/expedientes-stj")
public class ExpedienteStjUpdateController implements BaseUpdateController<ExpedienteStjDTO, ExpedienteStj> {

    /**
     * Filled once by the autowired setter below; every handler in this class reads it.
     */
    private ExpedienteStjUpdateService expedienteStjUpdateService;

    @Autowired
    public void setExpedienteStjUpdateService(ExpedienteStjUpdateService expedienteStjUpdateService) {
        this.expedienteStjUpdateService = expedienteStjUpdateService;
    }

    @Override
    public UpdateService<ExpedienteStjDTO, ExpedienteStj> getService() {
        return expedienteStjUpdateService;
    }

    @PutMapping
    @Override
    public ResponseEntity<Response<ExpedienteStjDTO>> save(@RequestBody Request<ExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }

    /**
     * Stores the payload under the request attribute "data" before the service call and the
     * service's Integer result under "id" after it, so later request processing can read both. The
     * response echoes the original Request and its id, not the returned Integer.
     */
    @PutMapping(value = "/ejecucion")
    public ResponseEntity<Response<ExpedienteStjDTO>> updateDocumentoCentroReclusion(@RequestBody Request<ExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        request.setAttribute("data", input.getData());
        Integer updated = expedienteStjUpdateService.updateCentroReclusionYDocumento(input.getData());
        request.setAttribute("id", updated);
        Response<ExpedienteStjDTO> response = new Response(SuccessResponseEnum.UPDATE, input, input.getId());
        return new ResponseEntity<Response<ExpedienteStjDTO>>(response, HttpStatus.OK);
    }

    /**
     * Passes the DTO to the service's logical-removal method and returns the resulting DTO itself
     * as the body, with no Response wrapper and no request attributes set.
     */
    @PutMapping(value = "/baja-logica")
    public ResponseEntity<Response<ExpedienteStjDTO>> bajaLogica(@RequestBody Request<ExpedienteStjDTO> input, HttpServletRequest request) throws GlobalException {
        ExpedienteStjDTO expedienteStjDTO = expedienteStjUpdateService.bajaLogica(input.getData());
        return new ResponseEntity(expedienteStjDTO, HttpStatus.OK);
    }
}
