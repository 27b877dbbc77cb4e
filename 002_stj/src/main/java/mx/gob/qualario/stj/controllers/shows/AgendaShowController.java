/*
 * Exposes read endpoints for agenda records under /agenda-stj. The lookup of one record by id goes
 * to the BaseShowController default, which reaches AgendaShowService through getService(). The
 * other endpoints call AgendaShowService directly with ids taken from the path and wrap the result
 * in a SHOW Response with status 200. The setter must run before any request, since every endpoint
 * reads the injected service.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.services.shows.AgendaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/agenda-stj")
public class AgendaShowController implements BaseShowController<AgendaDTO, Long, Agenda> {

	/**
	 * Stays null until Spring calls the setter below; getService() and each handler read it.
	 */
	private AgendaShowService agendaShowService;
	
	@Autowired
	public void setAgendaShowService(AgendaShowService agendaShowService) {
		this.agendaShowService = agendaShowService;
	}

	@Override
	public ShowService<AgendaDTO, Long, Agenda> getService() {
		return agendaShowService;
	}
	
	/**
	 * Re-declared to attach the GET mapping; the lookup itself is the interface's default
	 * implementation.
	 */
	@GetMapping("/{id}")
	public ResponseEntity<Response<AgendaDTO>> show(@PathVariable Long id, HttpServletRequest request)	throws GlobalException {
		return BaseShowController.super.show(id, request);
	}
	
	@GetMapping("/relacion/{idRelacion}")
	public ResponseEntity<Response<AgendaDTO>> showFechaAutos(@PathVariable Long idRelacion, HttpServletRequest request)	throws GlobalException {
		// Unlike the other endpoints, the DTO is the response body itself, with no Response
		// envelope, so clients read its fields at the top level.
		AgendaDTO agendaDTO = agendaShowService.validaFechaAuto(idRelacion);
		return new ResponseEntity(agendaDTO, HttpStatus.OK);
	}
	
	@GetMapping(path = "/colaboracion/{idColaboracion}/tipo-audiencia/{idTipo}")
    public ResponseEntity<Response<AgendaDTO>> getByRelacionId(@PathVariable Long idColaboracion,@PathVariable Long idTipo,
                                                               	HttpServletRequest request) throws GlobalException {
		// Both path ids are passed in path order: collaboration id first, then hearing-type id.
		AgendaDTO agendaDTO = agendaShowService.getByRelacionAndTipo(idColaboracion, idTipo);
        Response<AgendaDTO> response =
                new Response(SuccessResponseEnum.SHOW, agendaDTO, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);

    }
	
	@GetMapping(path = "/nombre-juez/{idDiligencia}")
    public ResponseEntity<Response<List<AgendaSalaDTO>>> getByNombreJuez(@PathVariable Long idDiligencia,
                                                               	HttpServletRequest request) throws GlobalException {
		// A single diligence id yields a list of AgendaSalaDTO, so the data field carries an array
		// rather than one object.
		List<AgendaSalaDTO> dto = agendaShowService.findJuezAgenda(idDiligencia);
        Response<List<AgendaSalaDTO>> response =
                new Response(SuccessResponseEnum.SHOW, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);

    }
	
	@GetMapping(path = "/byDiligence/{idDiligencia}")
    public ResponseEntity<Response<AgendaDTO>> getByDiligence(@PathVariable Long idDiligencia,
                                                               	HttpServletRequest request) throws GlobalException {
		// Looks up the agenda by diligence id. This route is spelled byDiligence in camel case,
		// unlike the hyphenated routes above.
		AgendaDTO dto = agendaShowService.findAgendaByIdDiligencia(idDiligencia);
        Response<AgendaDTO> response =
                new Response(SuccessResponseEnum.SHOW, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);

    }
}
