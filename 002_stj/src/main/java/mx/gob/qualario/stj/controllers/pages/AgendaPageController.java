/*
 * Serves paged agenda listings under /agenda-stj, all backed by one AgendaPageService. The
 * standard /page endpoint goes through BasePageController. The sala, pendientes and juez endpoints
 * each call their own service method and wrap the resulting page in a Response marked PAGE with
 * message "NA" and status 200. Spring builds each AgendaFiltro from the request's query
 * parameters.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.filters.AgendaFiltro;
import mx.gob.qualario.stj.services.pages.AgendaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/agenda-stj")
public class AgendaPageController implements BasePageController<AgendaDTO, AgendaFiltro, Agenda> {

    /**
     * Field injection; getService and the three custom endpoints all read this one instance.
     */
    @Autowired
    private AgendaPageService agendaPageService;

	@Override
	public PageService<AgendaDTO, AgendaFiltro, Agenda> getService() {
		return agendaPageService;
	}

	/**
	 * The override exists only to attach the GET /page mapping; the paging is done by
	 * BasePageController's default page, which gets the service from getService.
	 */
	@GetMapping("/page")
	@Override
	public ResponseEntity<Response<Page<AgendaDTO>>> page(AgendaFiltro filtro) throws GlobalException{
		return BasePageController.super.page(filtro);
	}

	@GetMapping(path ="/page/salas")
	public ResponseEntity<Response<Page<AgendaSalaDTO>>> pageSala(AgendaFiltro filtro) throws GlobalException{
		// Calls pageAgendaSala directly rather than the generic page, so the items are
		// AgendaSalaDTO, not AgendaDTO.
		Page<AgendaSalaDTO> agendaSalaDTOS = agendaPageService.pageAgendaSala(filtro);
		Response<Page<AgendaSalaDTO>> response = new Response<>(SuccessResponseEnum.PAGE, agendaSalaDTOS, "NA");
		return new ResponseEntity<>(response, HttpStatus.OK);
	}

	@GetMapping(path ="/page/pendientes")
	public ResponseEntity<Response<Page<AgendaSalaDTO>>> pagePendientes(AgendaFiltro filtro) throws GlobalException{
		// Same filter type and envelope as pageSala, but the service method is
		// pageAgendaPendientes, so only the selection of rows differs.
		Page<AgendaSalaDTO> agendaSalaDTOS = agendaPageService.pageAgendaPendientes(filtro);
		Response<Page<AgendaSalaDTO>> response = new Response<>(SuccessResponseEnum.PAGE, agendaSalaDTOS, "NA");
		return new ResponseEntity<>(response, HttpStatus.OK);
	}


    /**
     * Método que obtiene las audiencias de un juez según el filtro.
     *
     * @param filtro AgendaFiltro
     * @return ResponseEntity<Response < Page < AgendaDTO>>>
     * @throws GlobalException
     */
    @GetMapping(path = "/juez")
    public ResponseEntity<Response<Page<AgendaDTO>>> audienciasJuez(AgendaFiltro filtro) throws GlobalException {
        // Returns a page of AgendaSalaDTO from obtenerAudienciasJuez, wrapped in the same PAGE /
        // "NA" envelope as the sala and pendientes listings.
        Page<AgendaSalaDTO> audiencias = agendaPageService.obtenerAudienciasJuez(filtro);
        Response<Page<AgendaSalaDTO>> response = new Response<>(SuccessResponseEnum.PAGE, audiencias, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
