/*
 * Handles PUT requests that update an Agenda either whole, through the inherited save of
 * BaseUpdateController backed by AgendaUpdateService, or one field at a time through dedicated
 * service methods. Each field endpoint unpacks an AgendaSalaDTO from the envelope and passes the
 * agenda id plus the values that operation needs. It returns the number the service reports as
 * updated rows, inside an UPDATE Response that echoes the envelope id. Nothing is kept between
 * calls; all state lives behind the service.
 */
package mx.gob.qualario.stj.controllers.updates;

import com.drarenor.controllers.BaseUpdateController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.services.UpdateService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.updates.AgendaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/agenda-stj")
public class AgendaUpdateController implements BaseUpdateController<AgendaDTO, Agenda> {

    private AgendaUpdateService agendaUpdateService;

    @Autowired
    public void setAgendaUpdateService(AgendaUpdateService agendaUpdateService) {
        this.agendaUpdateService = agendaUpdateService;
    }

    /**
     * Supplies the service to the BaseUpdateController contract, whose default save is what the
     * save endpoint below invokes.
     */
    @Override
    public UpdateService<AgendaDTO, Agenda> getService() {
        return this.agendaUpdateService;
    }

    /**
     * Overridden only to bind the inherited save to PUT on the base path; the work is the
     * interface's default implementation.
     */
    @Override
    @PutMapping
    public ResponseEntity<Response<AgendaDTO>> save(@RequestBody Request<AgendaDTO> input, HttpServletRequest request) throws GlobalException {
        return BaseUpdateController.super.save(input, request);
    }

    /**
     * Accepts only a JSON request content type, while the other field endpoints declare no
     * consumes restriction.
     */
    @PutMapping(path = "/sala",
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ResponseEntity<Response<Integer>> updateSala(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // The room id comes from the nested salaAudiencia object, so a payload without it throws
        // NullPointerException before the service runs.
        Integer rowsUpdated = agendaUpdateService.updateSala(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getSalaAudiencia().getIdSala());
        // Unlike the sibling endpoints, this one wraps the count in a map under the key count. A
        // result of 1 is sent as count: 1 inside an object rather than as the bare number.
        Map<String, Integer> counter = new HashMap<String, Integer>();
        counter.put("count", rowsUpdated);
        // The raw Response constructor is what lets the map occupy the Integer-typed response
        // without a compile error.
        Response<Integer> response = new Response(SuccessResponseEnum.UPDATE, counter, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/estado")
    public ResponseEntity<Response<Integer>> updateEstatus(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // Status travels as an id, not a name; the int result is autoboxed into the Integer
        // payload.
        int rowsUpdated = agendaUpdateService.updateEstatus(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getIdEstatus());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/inicio")
    public ResponseEntity<Response<Integer>> updateHoraInicio(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // The start endpoint sends only the agenda id and the time. The end and pause endpoints
        // below also send the value of gethoraTotal.
        int rowsUpdated = agendaUpdateService.notificaHoraInicio(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getHoraInicio());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/fin")
    public ResponseEntity<Response<Integer>> updateHoraFin(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // Three values go to the service: agenda id, end time and the total taken from the
        // payload, which the service receives as sent.
        int rowsUpdated = agendaUpdateService.notificaHoraFin(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getHoraFin(), agendaSalaDTO.gethoraTotal());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/reclasificar")
    public ResponseEntity<Response<Integer>> updateTipoAudiencia(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // Reclassification sends the agenda id and the value of getIdNuevaAudiencia, and no other
        // field.
        int rowsUpdated = agendaUpdateService.reclasificarAudiencia(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getIdNuevaAudiencia());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/juez")
    public ResponseEntity<Response<Integer>> updateJuez(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // The judge endpoint hands the whole DTO to the service instead of picking fields, so the
        // service decides what it reads.
        int rowsUpdated = agendaUpdateService.updateJuez(agendaSalaDTO);
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/pausar")
    public ResponseEntity<Response<Integer>> updateHoraPausar(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        // Pause sends the pause time and the total, while resume below sends only its time; the
        // controller keeps nothing between the two calls.
        int rowsUpdated = agendaUpdateService.notificaHoraPausar(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getHoraPausar(), agendaSalaDTO.gethoraTotal());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    @PutMapping("/reanudar")
    public ResponseEntity<Response<Integer>> updateHoraReanudar(@RequestBody Request<AgendaSalaDTO> input, HttpServletRequest request) throws GlobalException {
        AgendaSalaDTO agendaSalaDTO = input.getData();
        int rowsUpdated = agendaUpdateService.notificaHoraReanudar(agendaSalaDTO.getIdAgenda(),agendaSalaDTO.getHoraReanudar());
        Response<Integer> response = new Response<>(SuccessResponseEnum.UPDATE, rowsUpdated, input.getId());
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
