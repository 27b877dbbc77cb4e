/*
 * Changes the status of a diligencia through PUT /update-status. The BandejaPendienteDTO body
 * supplies the new status and the expediente and diligencia ids. The service applies the change,
 * and the reply carries how many rows it touched.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/update-status")
public class UpdateEstusDiligenciaStjController {

    /**
     * Set by the setter below when Spring wires the controller, and null before that.
     */
    private DiligenciaUpdateStjService diligenciaUpdateStjService;

    @Autowired
    public void setDiligenciaUpdateStjService(DiligenciaUpdateStjService diligenciaUpdateStjService) {
        this.diligenciaUpdateStjService = diligenciaUpdateStjService;
    }

    @PutMapping
    public ResponseEntity<Response<Integer>> updateStatus(@RequestBody Request<BandejaPendienteDTO> input, HttpServletRequest request) throws GlobalException {
        BandejaPendienteDTO bandejaPendienteDTO = input.getData();
        // Arguments are positional: the new status comes first, then the expediente id, then the
        // diligencia id, and the service receives them in exactly this order.
        int row =diligenciaUpdateStjService.cambiarEstatusDiligencia(bandejaPendienteDTO.getNuevoEstatusDiligencia(),bandejaPendienteDTO.getIdExpediente(),bandejaPendienteDTO.getIdDiligencia());
        // The reply is 200 with the row count, for example 0 when nothing matched, plus the echoed
        // request id.
        Response response = new Response(SuccessResponseEnum.UPDATE, row, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
