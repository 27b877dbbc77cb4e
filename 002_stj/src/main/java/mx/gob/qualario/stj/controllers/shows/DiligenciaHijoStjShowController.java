/*
 * Returns the child diligence values of one diligence within a relation, as a key-value map, under
 * /diligencia-stj. Unlike the other show controllers here, it does not implement
 * BaseShowController, so this single GET is its only endpoint. Spring injects the service through
 * the setter before any request.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import io.swagger.annotations.Api;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.services.shows.DiligenciaHijoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "onlinestore", description = "Controller del Show de DiligenciaValor")
@RestController
@RequestMapping(path = "/diligencia-stj")
public class DiligenciaHijoStjShowController {

	private DiligenciaHijoShowService diligenciaHijoShowService;
	
	
	@Autowired
	public void setDiligenciaHijoShowService(DiligenciaHijoShowService diligenciaHijoShowService) {
		this.diligenciaHijoShowService = diligenciaHijoShowService;
	}

	@GetMapping(path = "/relacion/{idRelacion}/diligencia/{idDiligencia}/diligencias-hijo-valores")
	@ResponseBody
	public ResponseEntity<Response<Map<String, Object>>> show(@PathVariable Long idRelacion,
			@PathVariable Long idDiligencia, HttpServletRequest request) throws GlobalException {
		// The relation id comes first, then the diligence id, matching their order in the path.
		MapDTO dto = diligenciaHijoShowService.getMapDiligenciaValorHijo(idRelacion, idDiligencia);
		// Only the MapDTO's inner map is sent, not the DTO itself; a null dto would throw
		// NullPointerException here, before any response is built.
		Response<Map<String, Object>> response = new Response(SuccessResponseEnum.SHOW, dto.getData(), "NA");
		return new ResponseEntity<>(response, HttpStatus.OK);
	}
	
}
