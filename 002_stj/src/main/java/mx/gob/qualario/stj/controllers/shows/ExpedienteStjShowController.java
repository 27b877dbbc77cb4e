/*
 * Serves read-only lookups of ExpedienteStj records as ExpedienteStjDTO over HTTP under
 * /expedientes-stj. Lookup by the record's own id goes through BaseShowController's default show.
 * Lookup by relation id calls the injected service directly and builds the response here. Both
 * hand back the DTO inside a Response marked SHOW with status 200.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/expedientes-stj")
public class ExpedienteStjShowController implements BaseShowController<ExpedienteStjDTO, Long, ExpedienteStj> {
    /**
     * Field-injected. It is both the service handed out by getService and the one showByRelacion
     * calls, so both routes read through the same bean.
     */
    @Autowired
    private ExpedienteStjShowService expedienteStjShowService;

    @Override
    public ShowService<ExpedienteStjDTO, Long, ExpedienteStj> getService() {
        return expedienteStjShowService;
    }

    /**
     * Overridden only to bind GET /expedientes-stj/{id} and the path id to this controller; the
     * lookup itself stays in the interface's default show.
     */
    @Override
    @GetMapping("/{id}")
    public ResponseEntity<Response<ExpedienteStjDTO>> show(@PathVariable Long id, HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }

    /**
     * Looks the expediente up by a relation id instead of its own id: GET
     * /expedientes-stj/relacion/15 calls findExpedienteByRelacion(15). Once the service returns,
     * the result is wrapped with the SHOW code and "NA" and sent with status 200.
     */
    @GetMapping("/relacion/{idRelacion}")
    public ResponseEntity<Response<ExpedienteStjDTO>> showByRelacion(@PathVariable Long idRelacion, HttpServletRequest request) throws GlobalException {
        ExpedienteStjDTO expedienteStjDTO = expedienteStjShowService.findExpedienteByRelacion(idRelacion);
        Response<ExpedienteStjDTO> response = new Response<>(SuccessResponseEnum.SHOW, expedienteStjDTO, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
