/*
 * Exposes PUT endpoints that each pass an AgendaSalaPartialDTO to a different
 * AgendaSalaPartialUpdateService method. The sala endpoint goes through the inherited save of
 * BaseUpdateController, which is paired with the service returned by getService. Each other
 * endpoint follows one sequence: store the payload and id as request attributes, call its own
 * service method with the payload, then wrap the returned DTO in an UPDATE Response that echoes
 * the envelope id. They answer 200 OK whenever no exception escapes.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaSalaPartialDTO;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.services.updates.AgendaSalaPartialUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/agenda-stj-partial")
public class AgendaSalaPartialUpdateController implements BaseUpdateController<AgendaSalaPartialDTO, AgendaSala> {

    /**
     * This is set once through the setter below, and every endpoint dereferences it. The
     * controller only works as a Spring bean with this service injected.
     */
    private AgendaSalaPartialUpdateService agendaSalaPartialUpdateService;

    @Autowired
    public void setAgendaSalaPartialUpdateService(AgendaSalaPartialUpdateService agendaSalaPartialUpdateService) {
        this.agendaSalaPartialUpdateService = agendaSalaPartialUpdateService;
    }

    /**
     * Returns the injected service to the BaseUpdateController contract. updateSala depends on
     * this, because the save it calls is the interface's default method, not code in this class.
     */
    @Override
    public UpdateService<AgendaSalaPartialDTO, AgendaSala> getService() {
        return this.agendaSalaPartialUpdateService;
    }

    @PutMapping("/sala")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateSala(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) throws GlobalException {
        // Delegates wholly to the interface's default save. Unlike the endpoints below, it sets no
        // request attributes in this class and declares GlobalException.
        return BaseUpdateController.super.save(input, request);
    }

    @PutMapping("/estado")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateEstado(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        // The payload and envelope id are stored under the names data and id before the service
        // call. Code running later in the same request can read them, even when the service then
        // throws.
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // Only the data part of the envelope reaches the service; the envelope id is used solely
        // for the attribute and the reply. A request without data passes null to the service.
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updateEstado(input.getData());
        // UPDATE marks the kind of success, and the echoed envelope id lets the client match the
        // reply. The DTO is whatever updateEstado returned.
        Response<AgendaSalaPartialDTO> response = new Response<>(SuccessResponseEnum.UPDATE, genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/juez")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateJuez(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // updateJuez receives the full partial DTO, and the service decides which of its fields it
        // reads.
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updateJuez(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/inicio")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateInicio(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updateInicio(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/fin")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateFin(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updateFin(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/reclasificar")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> reclasificar(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // reclasificar follows the same contract as the update methods: DTO in, DTO out.
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.reclasificar(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/pausar")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updatePausar(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        // Pause and resume are separate endpoints with separate service methods. This controller
        // keeps no state between them, so any required order between a pause and a resume is left
        // to the service.
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updatePausar(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/reanudar")
    public ResponseEntity<Response<AgendaSalaPartialDTO>> updateReanudar(@RequestBody Request<AgendaSalaPartialDTO> input, HttpServletRequest request) {
        request.setAttribute("data", input.getData());
        request.setAttribute("id", input.getId());
        AgendaSalaPartialDTO genericDtoCreated = agendaSalaPartialUpdateService.updateReanudar(input.getData());
        Response<AgendaSalaPartialDTO> response = new Response<>( SuccessResponseEnum.UPDATE,genericDtoCreated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
