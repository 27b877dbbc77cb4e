/*
 * Exposes two endpoints under /aceptar-solicitud-io. A POST hands the request's data to the
 * service bean injected by qualifier name and wraps the returned DTO in a CREATE response. A GET
 * builds a fixed sample reply message out of nested maps and sends it through the interoperability
 * service. The POST path uses the setter-injected service and the GET path uses the field-injected
 * interoperService; no other state is kept between requests.
 */
package mx.gob.qualario.stj.controllers.io.creates;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.services.io.creates.AceptarSolicitudIOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/aceptar-solicitud-io")
public class AceptarOtrasAudienciasIOController {

    /**
     * Set only through the qualified setter below, so this holds the bean registered under that
     * name rather than any other implementation of the shared interface.
     */
    private AceptarSolicitudIOService aceptarSolicitudIOService;

    @Autowired
    SolicitudInteroperabilityService interoperService;

    @Autowired
    @Qualifier("aceptarOtrasAudienciasIOServiceImpl")
    public void setAceptarSolicitudIOService(AceptarSolicitudIOService aceptarSolicitudIOService){
        this.aceptarSolicitudIOService = aceptarSolicitudIOService;
    }

    /**
     * Returns the same qualified bean that save calls.
     */
    public AceptarSolicitudIOService getService(){
        return this.aceptarSolicitudIOService;
    }


    /**
     * Answers POST /aceptar-solicitud-io/otras-audiencias and echoes the id of the incoming
     * Request in the reply. The service must return a non-null DTO, or dto.getMensajeResponse()
     * throws a NullPointerException. A message set by the service replaces the response's message;
     * otherwise the one chosen for CREATE stays.
     */
    @PostMapping("/otras-audiencias")
    public ResponseEntity<Response<MensajeTsjIODTO>> save(@RequestBody Request<MensajeTsjIODTO> input, HttpServletRequest request) throws GlobalException, IOException, ParseException {
        MensajeTsjIODTO dto= aceptarSolicitudIOService.save(input.getData());
        Response<MensajeTsjIODTO> response = new Response<>(SuccessResponseEnum.CREATE,dto,input.getId());
        if(dto.getMensajeResponse()!= null) {
            response.setMensaje(dto.getMensajeResponse());
        }
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * Answers GET /aceptar-solicitud-io/send/asesor/respuesta with fixed sample content; only the
     * creation time and the numeric id suffix change from call to call.
     */
    @GetMapping("/send/asesor/respuesta")
    public ResponseEntity<Response<String>> sendAsesorRespuesta(HttpServletRequest request){

        MensajeIODTO solicitud = new MensajeIODTO();

        // Math.random() lies in [0,1), so this value lies in [3,153) and intValue() truncates it
        // to 3..152; for example 0.5 gives 78.0, so the id ends in 78.
        Double random = Math.random()*(153-3)+3;

        solicitud.setActivo(true);
        solicitud.setCreated(Calendar.getInstance().getTime());
        solicitud.setIdOrigen(OperadoresEnum.ODAJAVOD.getId());
        solicitud.setIdDestino(OperadoresEnum.PJEA.getId());
        solicitud.setId("CHAMITO_PJEA_"+random.intValue());
        solicitud.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        solicitud.setIdTipoSolicitud(TipoSolicitudIOEnum.REASIGNAR_ASESOR.getIdTipoSolicitud());
        solicitud.setIdSolicitudPadre("PJEODA00161");

        // mapaAsesor and domicilio are put into their parent maps before they are filled; the
        // parents hold those same map objects, so the later puts still appear in the sent message.
        Map<String, Object> mensaje = new HashMap<>();
        Map<String, Object> mapaAsesor = new HashMap<>();
        Map<String, Object> domicilio = new HashMap<>();

        mensaje.put("estatus","Juan Perez");
        mensaje.put("mensaje","Comerciante");
        mensaje.put("carpetaInvestigacion","CHAMS");
        mensaje.put("carpetaDigital","CD/0097/2019");
        mensaje.put("asesor",mapaAsesor);

        mapaAsesor.put("tipoInterviniente",1555L);
        mapaAsesor.put("nombre","PEDRO");
        mapaAsesor.put("primerApellido","LOPEZ");
        mapaAsesor.put("segundoApellido","GARCIA");
        mapaAsesor.put("sexo",1);
        mapaAsesor.put("cedulaProfesional","SIN_CEDULA");
        mapaAsesor.put("domicilio",domicilio);

        domicilio.put("idPais",10);
        domicilio.put("idEstado",20);
        domicilio.put("idMunicipio",10);
        domicilio.put("idColonia",30);
        domicilio.put("calle","Calle Ejemplo");
        domicilio.put("estado","Mexico");
        domicilio.put("municipio","Nezahualcoyotl");
        domicilio.put("colonia","Mexico I");
        domicilio.put("numeroExterior","1");
        domicilio.put("numeroInterior","SN");
        domicilio.put("telefono","55500000");
        domicilio.put("codigoPostal","00000");
        domicilio.put("correoElectronico","usuario.prueba@correo.example");

        solicitud.setMensaje(mensaje);

        // If enviar throws SeagedException the stack trace is printed, response stays null, and
        // the endpoint still answers 200 with an empty body.
        MensajeIODTO response = null;
        try {
            response = interoperService.enviar(solicitud);
        } catch (SeagedException e) {
            e.printStackTrace();
        }

        // Built with the raw type, so the body is the MensajeIODTO returned by enviar, sent as is.
        return new ResponseEntity(response, HttpStatus.OK);
    }

}
