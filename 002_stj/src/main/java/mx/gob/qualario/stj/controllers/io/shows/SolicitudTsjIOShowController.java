/*
 * Serves read-only views of requests under /solicitud-tsj-io: a single request as MensajeTsjIODTO,
 * the advisor-assignment history for a victim within an expediente, and whether a request already
 * has a response. The first two go through SolicitudTsjIOShowService, which Spring passes to the
 * constructor and which getService also hands to the BaseShowController contract. The response
 * check uses a separately field-injected SolicitudIOShowService. Every handler wraps its result in
 * a Response tagged SHOW with HTTP 200.
 */
package mx.gob.qualario.stj.controllers.io.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.services.ShowService;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.io.dtos.AsignacionAsesorDTO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.services.io.shows.SolicitudTsjIOShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/solicitud-tsj-io")
public class SolicitudTsjIOShowController implements BaseShowController<MensajeTsjIODTO, String, MensajeIO> {
 /**
  * Injected into the field after construction, unlike the constructor-injected service below; only
  * validaRespuesta uses it.
  */
 @Autowired
 SolicitudIOShowService solicitudIOShowService;
    private SolicitudTsjIOShowService solicitudTsjIOShowService;

    @Autowired
    public SolicitudTsjIOShowController(SolicitudTsjIOShowService solicitudTsjIOShowService) {
        this.solicitudTsjIOShowService = solicitudTsjIOShowService;
    }

    @Override
    public ShowService<MensajeTsjIODTO, String, MensajeIO> getService() {
        return solicitudTsjIOShowService;
    }

    /**
     * GET /solicitud-tsj-io/page goes to SolicitudTsjIOPageController, because Spring prefers that
     * literal path over this {id} pattern, so an id of "page" never reaches showIt.
     */
    @GetMapping("/{id}")
    @ResponseBody
    public ResponseEntity<Response<MensajeTsjIODTO>> showIt(@PathVariable String id, HttpServletRequest request) throws GlobalException, IOException {
        // The String id is passed straight to the service, which builds the DTO.
        MensajeTsjIODTO mensajeTsjIODTO = solicitudTsjIOShowService.showIt(id);
        Response<MensajeTsjIODTO> response = new Response<>(SuccessResponseEnum.SHOW, mensajeTsjIODTO, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping("/historico/asesor/victima/{idVictima}/{expedienteId}")
    @ResponseBody
    public ResponseEntity<Response<List<AsignacionAsesorDTO>>> historicoAsignacionAsesor(@PathVariable("idVictima") Long idVictima,@PathVariable("expedienteId") Long idExpediente,
                                                                                         HttpServletRequest request) throws GlobalException, IOException {
        // The path gives the victim first and the expediente second, but the service takes the
        // expediente first; both are Long, so swapping them would compile and quietly query the
        // wrong pair.
        List<AsignacionAsesorDTO> asignaciones = solicitudTsjIOShowService.obtenerHistoricoAsignacionesAsesor(idExpediente,idVictima);
        Response<List<AsignacionAsesorDTO>> response = new Response<>(SuccessResponseEnum.SHOW, asignaciones, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @GetMapping("/verifica/respuesta/{solicitudIO}")
    @ResponseBody
    public ResponseEntity<Response<Boolean>> validaRespuesta(@PathVariable("solicitudIO") String idIO,
                                                             HttpServletRequest request) throws GlobalException, IOException {
        // The only handler here that uses the field-injected solicitudIOShowService; the primitive
        // boolean is autoboxed into the Response as a Boolean.
        boolean tieneRespuesta = solicitudIOShowService.hasResponse(idIO);
        Response<Boolean> response = new Response<>(SuccessResponseEnum.SHOW, tieneRespuesta, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
