/*
 * Accepts PUT /solicitar-defensor-io/solicitar and passes the posted map to the defender request
 * service. The service's result map is inspected for a non-empty "datosFaltantes" entry. If one is
 * present, the map is returned with status 400 and the UPDATE error code and message, so the
 * caller can see what data is still missing. If not, the map is returned with status 200, the
 * UPDATE success code and the request's own id.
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

import mx.gob.qualario.stj.services.io.creates.SolicitudDefensorIOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitar-defensor-io")
public class SolicitarDefensorIOController {
    @Autowired
    SolicitudDefensorIOService solicitudDefensorIOService;

    @PutMapping("/solicitar")
    public ResponseEntity<Response<Map<String, Object>>> save(@RequestBody Request<Map<String, Object>> input,
            HttpServletRequest request)
            throws GlobalException, IOException, ParseException {
        Response response = null;

        // The map returned by the service must not be null, because it is queried immediately.
        Map<String, Object> obj = solicitudDefensorIOService.enviarSolicitud(input.getData());
        // isEmpty counts null, an absent key, an empty string, and an empty collection or array as
        // nothing missing. Only a populated value such as a one-element list triggers the 400
        // branch.
        if (!ObjectUtils.isEmpty(obj.get("datosFaltantes"))) {
            response = new Response<>(ErrorResponseEnum.UPDATE.getCodigo(), ErrorResponseEnum.UPDATE.getMensaje(),
                    obj);
            return new ResponseEntity<>(response, HttpStatus.BAD_REQUEST);
        }

        // The success response echoes input.getId(), so the identifier matches what the client
        // sent.
        response = new Response<>(SuccessResponseEnum.UPDATE, obj, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
