/*
 * Handles POST /responder-solicitudes-audiencia, which produces the reply to a hearing request.
 * The body is deserialized into a Request carrying an AgendaDTO. The agenda is handed to the
 * create service's generarRespuesta, and the resulting message is returned under the CREATE
 * success code with status 200. GlobalException, IOException and ParseException raised while
 * generating the reply are declared and passed on to the caller rather than caught here.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.services.io.creates.ResponderSolicitudesAudienciaIOCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/responder-solicitudes-audiencia")
public class ResponderSolicitudesAudienciaIOCreateController {
    /**
     * Assigned only through the annotated setter below, not by field injection.
     */
    ResponderSolicitudesAudienciaIOCreateService responderSolicitudesAudienciaIOCreateService;

    @Autowired
    public void setResponderSolicitudesAudienciaIOCreateService(ResponderSolicitudesAudienciaIOCreateService responderSolicitudesAudienciaIOCreateService) {
        this.responderSolicitudesAudienciaIOCreateService = responderSolicitudesAudienciaIOCreateService;
    }

    @PostMapping
    public ResponseEntity<Response<MensajeIODTO>> save(@RequestBody Request<AgendaDTO> input,
                                                          HttpServletRequest request) throws GlobalException, IOException, ParseException {

        // The generated message must be non-null, since its id is used as the response identifier
        // right after.
        MensajeIODTO dto = responderSolicitudesAudienciaIOCreateService
                .generarRespuesta(input.getData());
        Response<MensajeIODTO> response = new Response<>(SuccessResponseEnum.CREATE, dto,dto.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
