/*
 * Exposes one PUT endpoint that sets the relacion expediente referenced by a diligencia to a fixed
 * judicial status and sub-status. It does this through RelacionExpedienteStjUpdateService and
 * returns the service's int result in an UPDATE Response.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;

import enumerations.EstatusJudicialEnum;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller para la actualización del estatus juicio oral
 */
@RestController
@RequestMapping(path = "/actualiza-estatus")
public class CambioEstatusUpdatedController {

    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;

    @Autowired
    public void setRelacionExpedienteStjUpdateService(RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService) {
        this.relacionExpedienteStjUpdateService = relacionExpedienteStjUpdateService;
    }

    @PutMapping
    public ResponseEntity<Response<Integer>> updateStatus(@RequestBody Request<DiligenciaDTO> input, HttpServletRequest request) throws GlobalException {
        // Both values are fixed: the status is the name of EstatusJudicialEnum.JUICIO_ORAL and the
        // sub-status is the literal Por Turnar, so the client cannot choose either.
        String estatus = EstatusJudicialEnum.JUICIO_ORAL.getNombre();
        String subEstatus = "Por Turnar";
        DiligenciaDTO diligenciaDTO = input.getData();
        // Only the relacion expediente id is read from the body, and a diligencia without
        // relacionExpediente throws NullPointerException here. The returned int is sent back
        // unchanged.
        int row  = relacionExpedienteStjUpdateService.updateEstatusJuicioOral(diligenciaDTO.getRelacionExpediente().getId(), estatus, subEstatus);
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, row, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
