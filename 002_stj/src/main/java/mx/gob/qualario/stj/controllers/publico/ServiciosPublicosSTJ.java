/*
 * Serves a public, read-only page of hearings. Query parameters bind into an AgendaFiltro,
 * AgendaPageService builds the page, and the controller wraps it in a Response marked PAGE with
 * status 200.
 */
package mx.gob.qualario.stj.controllers.publico;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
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
@RequestMapping("/stj-publico")
public class ServiciosPublicosSTJ {

    /**
     * The only collaborator; every call to the endpoint goes through it.
     */
    @Autowired
    private AgendaPageService agendaPageService;

    @GetMapping(path = "/pizarra-audiencias")
    public ResponseEntity<Response<Page<AgendaDTO>>> pizarraPublico(AgendaFiltro filtro)
            throws GlobalException {
        // AgendaFiltro has no annotation, so Spring fills its properties from matching query
        // parameters. The page holds AgendaSalaDTO items, and the raw Response and ResponseEntity
        // constructors below carry it under the declared AgendaDTO type.
        Page<AgendaSalaDTO> audiencias = agendaPageService.obtenerAudienciasPublico(filtro);
        Response<Page<AgendaSalaDTO>> response =
                new Response(SuccessResponseEnum.PAGE, audiencias, "NA");
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
