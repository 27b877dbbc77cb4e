/*
 * Reads the judges tied to a collaboration, under /colaboracion-juez. The service is
 * field-injected and also returned from getService() for BaseShowController's inherited behaviour.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.JuezAgenda;
import mx.gob.qualario.stj.services.shows.ColaboracionJuezShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/colaboracion-juez")
public class ColaboracionJuezShowController implements BaseShowController<JuezAgendaDTO, Long, JuezAgenda> {

	@Autowired
	ColaboracionJuezShowService colaboracionJuezShowService;

	@Override
	public ShowService<JuezAgendaDTO, Long, JuezAgenda> getService() {
		return colaboracionJuezShowService;
	}

	/**
	 * Has the same parameters as the interface's default show that AgendaShowController delegates
	 * to, so it overrides that default here. In this controller, show returns the judge list for a
	 * relation id instead of a single record.
	 */
	@GetMapping("/juezAgenda/{idRelacion}")
	public ResponseEntity<Response<JuezAgendaDTO>> show(@PathVariable Long idRelacion, HttpServletRequest request)
			throws GlobalException {
		List<JuezAgendaDTO> result = colaboracionJuezShowService.findAllByColaboracionJueces(idRelacion);
		// The raw constructor stores the whole list as the data, even though the variable's type
		// names one JuezAgendaDTO.
		Response<JuezAgendaDTO> response = new Response(SuccessResponseEnum.SHOW, result, "NA");
		return new ResponseEntity<>(response, HttpStatus.OK);
	}

}
