/*
 * Provides a PUT endpoint that sets the relacion expediente of a diligencia to the EJECUCION
 * status with sub-status Finalizada, through RelacionExpedienteStjUpdateService.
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

@RestController
@RequestMapping(path = "/actualiza-estatus-ejecucion")
public class EstatusEjecucionUpdateController {

    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;

    @Autowired
    public void setRelacionExpedienteStjUpdateService(RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService) {
        this.relacionExpedienteStjUpdateService = relacionExpedienteStjUpdateService;
    }

    @PutMapping
    public ResponseEntity<Response<Integer>> updateStatus(@RequestBody Request<DiligenciaDTO> input, HttpServletRequest request) throws GlobalException {
        // Status and sub-status are fixed in code, so the body only chooses which relacion
        // expediente is changed.
        String estatus = EstatusJudicialEnum.EJECUCION.getNombre();
        String subEstatus = "Finalizada";
        DiligenciaDTO diligenciaDTO = input.getData();
        // This calls updateEstatus, not the updateEstatusJuicioOral used by the juicio oral
        // endpoint, and any value it returns is not used. A diligencia without relacionExpediente
        // throws NullPointerException here.
        relacionExpedienteStjUpdateService.updateEstatus(diligenciaDTO.getRelacionExpediente().getId(), estatus, subEstatus);
        // The payload is the constant 1 rather than a count from the service. A client therefore
        // sees 1 whenever no exception escaped.
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, 1, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
