/*
 * Serves PUT /solicitar-uemcsa-io/solicitar, which forwards the posted map to
 * enviarSolicitudUEMCSA and returns the service's result map either way. A non-empty
 * "datosFaltantes" value in that map turns the reply into a 400 carrying the UPDATE error code and
 * message. Any other outcome becomes a 200 with the UPDATE success code and the identifier taken
 * from the incoming request envelope. Exceptions from the service are declared and propagate to
 * the caller.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.io.creates.SolicitudesIOUEMCSAService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitar-uemcsa-io")
public class SolicitudesIOUEMCSAController {
    @Autowired
    SolicitudesIOUEMCSAService solicitudesIOUEMCSAService;

    @PutMapping("/solicitar")
    public ResponseEntity<Response<Map<String, Object>>> save(@RequestBody Request<Map<String, Object>> input,
                                                              HttpServletRequest request)
            throws GlobalException, IOException, ParseException {
        Response response = null;

        // The returned map is dereferenced on the next line, so the service is expected to return
        // a map, possibly empty, rather than null.
        Map<String, Object> obj = solicitudesIOUEMCSAService.enviarSolicitudUEMCSA(input.getData());
        // Because of ObjectUtils.isEmpty, a null value, an empty list and a missing key all fall
        // through to the success path; for example, ["campo"] does not.
        if (!ObjectUtils.isEmpty(obj.get("datosFaltantes"))) {
            response = new Response<>(ErrorResponseEnum.UPDATE.getCodigo(), ErrorResponseEnum.UPDATE.getMensaje(),
                    obj);
            return new ResponseEntity<>(response, HttpStatus.BAD_REQUEST);
        }

        // Reached only when nothing is reported missing, and the same map is sent back as the
        // payload.
        response = new Response<>(SuccessResponseEnum.UPDATE, obj, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
