/*
 * Accepts POST /responder-orden-aprension, passes the request's data map to the service's
 * generarRespuestas, and returns the produced message in a CREATE response with status 200. The
 * request's id is not passed along.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.io.creates.ResponderOrdenAprensionIOCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/responder-orden-aprension")
public class ResponderOrdenAprensionIOController {

    /**
     * Set by the autowired setter with no qualifier, so a single bean of this service type is
     * expected.
     */
    private ResponderOrdenAprensionIOCreateService responderOrdenAprensionIOCreateService;

    @Autowired
    public void setResponderOrdenAprensionIOCreateService(ResponderOrdenAprensionIOCreateService responderOrdenAprensionIOCreateService) {
        this.responderOrdenAprensionIOCreateService = responderOrdenAprensionIOCreateService;
    }

    /**
     * The reply id comes from the generated message, so generarRespuestas must return a non-null
     * DTO or dto.getId() throws a NullPointerException.
     */
    @PostMapping
    public ResponseEntity<Response<MensajeIODTO>> save(@RequestBody Request<Map<String,Object>> input, HttpServletRequest request ) throws GlobalException, IOException, ParseException {
        MensajeIODTO dto = responderOrdenAprensionIOCreateService.generarRespuestas(input.getData());
        Response<MensajeIODTO> response = new Response<>(SuccessResponseEnum.CREATE,dto,dto.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
