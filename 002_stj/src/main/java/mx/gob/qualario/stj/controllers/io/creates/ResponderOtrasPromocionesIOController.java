/*
 * Exposes HTTP endpoints for answering general promotions under /responder-promociones-generales.
 * One POST sends a reply and returns the resulting message, and another POST only stores the
 * submitted data. A GET reports whether a reply already exists for a given diligence id. Both POST
 * handlers unwrap the request envelope with getData and pass the raw map to the create service,
 * while the GET delegates to the interoperability service. Each handler wraps its result in a
 * Response with the CREATE success code and answers 200 OK; exceptions raised by the services are
 * declared and propagate out of the handler unchanged.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.io.creates.ResponderPromocionesGeneralesIOCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/responder-promociones-generales")
public class ResponderOtrasPromocionesIOController {
    /**
     * Filled in by the setter below when Spring builds the controller; the handlers read it
     * without checking for null.
     */
    private ResponderPromocionesGeneralesIOCreateService responderPromocionesGeneralesIOCreateService;
    /**
     * Injected directly on the field, unlike the create service; only the verification endpoint
     * uses it.
     */
    @Autowired
    SolicitudInteroperabilityService interoperService;

    @Autowired
    public void setResponderPromocionesGeneralesIOCreateService(
            ResponderPromocionesGeneralesIOCreateService responderPromocionesGeneralesIOCreateService) {
        this.responderPromocionesGeneralesIOCreateService = responderPromocionesGeneralesIOCreateService;
    }

    /**
     * Posting to the base path sends the reply. The message id returned by the service becomes the
     * response identifier.
     */
    @PostMapping
    public ResponseEntity<Response<MensajeIODTO>> enviar(@RequestBody Request<Map<String, Object>> input,
             HttpServletRequest request) throws GlobalException, IOException, ParseException {

            // enviarRespuesta must return a non-null message, because its id is read on the next
            // line.
            MensajeIODTO dto = responderPromocionesGeneralesIOCreateService
                    .enviarRespuesta(input.getData());
        Response<MensajeIODTO> response = new Response<>(SuccessResponseEnum.CREATE, dto,dto.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PostMapping(path = "/guardar")
    public ResponseEntity<Response<Boolean>> save(@RequestBody Request<Map<String, Object>> input,
            HttpServletRequest request) throws GlobalException, IOException, ParseException {

    // The outcome of guardar is not inspected. Success is reported with a fixed true payload and
    // the "200" identifier whenever no exception escapes.
    responderPromocionesGeneralesIOCreateService
                    .guardar(input.getData());
        Response<Boolean> response = new Response<>(SuccessResponseEnum.CREATE, true,"200");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
    @GetMapping(path = "/verificar/respuesta/{idDiligencia}")
    public ResponseEntity<Response<Boolean>> existeRespuesta(@PathVariable Long idDiligencia,
                                                             HttpServletRequest request) throws SeagedException {
        // The path id is forwarded unchanged, and the service's Boolean becomes the payload as
        // returned.
        Boolean existeRespuesta = interoperService.verifyResponseByIdDiligencia(idDiligencia);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.CREATE, existeRespuesta,"200");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
