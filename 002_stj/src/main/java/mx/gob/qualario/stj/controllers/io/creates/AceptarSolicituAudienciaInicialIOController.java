/*
 * Accepts POST /aceptar-solicitud-io/audiencia-inicial, hands the request's data to the service
 * bean named in the qualifier, and wraps the returned DTO in a CREATE response with status 200. A
 * response message set by the service is copied onto the reply.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.services.io.creates.AceptarSolicitudIOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/aceptar-solicitud-io")
public class AceptarSolicituAudienciaInicialIOController {

    /**
     * Filled only through the qualified setter, so it holds the named implementation and not
     * another bean of the same interface.
     */
    private AceptarSolicitudIOService aceptarSolicitudIOService;

    @Autowired
    @Qualifier("aceptarSolicitudAudienciaInicialServiceImpl")
    public void setAceptarSolicitudIOService(AceptarSolicitudIOService aceptarSolicitudIOService){
        this.aceptarSolicitudIOService = aceptarSolicitudIOService;
    }

    public AceptarSolicitudIOService getService(){
        return this.aceptarSolicitudIOService;
    }


    /**
     * The reply id comes from the incoming Request. A null DTO from the service makes the
     * getMensajeResponse() call throw a NullPointerException; a non-null service message replaces
     * the default CREATE message.
     */
    @PostMapping("/audiencia-inicial")
    public ResponseEntity<Response<MensajeTsjIODTO>> save(@RequestBody Request<MensajeTsjIODTO> input, HttpServletRequest request) throws GlobalException, IOException, ParseException {
        MensajeTsjIODTO dto= aceptarSolicitudIOService.save(input.getData());
        Response<MensajeTsjIODTO> response = new Response<>(SuccessResponseEnum.CREATE,dto,input.getId());
        if(dto.getMensajeResponse()!= null) {
            response.setMensaje(dto.getMensajeResponse());
        }
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
