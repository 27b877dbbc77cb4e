/*
 * Accepts PUT /solicitar-asesor-io/solicitar to send an advisor request built from the posted map.
 * The service returns a result map, and the handler branches on its "datosFaltantes" entry. When
 * that entry holds something, the answer is 400 with the UPDATE error code and message and the
 * whole map as payload. Otherwise the answer is 200 with the UPDATE success code, the map, and the
 * id echoed from the incoming request.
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

import mx.gob.qualario.stj.services.io.creates.SolicitudAsesorIOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitar-asesor-io")
public class SolicitarAsesorIOController {
    @Autowired
    SolicitudAsesorIOService solicitudAsesorIOService;

    @PutMapping("/solicitar")
    public ResponseEntity<Response<Map<String, Object>>> save(@RequestBody Request<Map<String, Object>> input,
            HttpServletRequest request)
            throws GlobalException, IOException, ParseException {
        // Declared raw so that both the error and the success constructor forms can be assigned to
        // it.
        Response response = null;

        Map<String, Object> obj = solicitudAsesorIOService.enviarSolicitud(input.getData());
        // Spring's ObjectUtils.isEmpty treats a missing key, null, an empty string, and an empty
        // collection, map or array alike. For example, {"datosFaltantes": []} still succeeds,
        // while {"datosFaltantes": ["x"]} returns 400.
        if (!ObjectUtils.isEmpty(obj.get("datosFaltantes"))) {
            response = new Response<>(ErrorResponseEnum.UPDATE.getCodigo(), ErrorResponseEnum.UPDATE.getMensaje(),
                    obj);
            return new ResponseEntity<>(response, HttpStatus.BAD_REQUEST);
        }

        // The identifier comes from the request envelope, not from the service's result map.
        response = new Response<>(SuccessResponseEnum.UPDATE, obj, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
