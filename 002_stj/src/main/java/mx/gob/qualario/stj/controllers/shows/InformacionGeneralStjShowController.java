/*
 * Returns general information tied to a relation id, as an InformacionGeneralDTO inside a SHOW
 * Response with status 200, under /informacion-general-stj. Unlike the neighbouring controllers it
 * implements no base interface. It holds one service, injected through a setter, and calls it
 * directly.
 */
package mx.gob.qualario.stj.controllers.shows;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.InformacionGeneralDTO;
import com.drarenor.seaged.services.shows.InformacionGeneralByRelacionShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/informacion-general-stj")
@Api(value = "onlinestore")
public class InformacionGeneralStjShowController {
    private InformacionGeneralByRelacionShowService informacionGeneralByRelacionShowService;

    /**
     * GET /informacion-general-stj/42 passes 42 to findInformacionByIdRelacion and wraps the DTO
     * it returns. No checked exception is declared, so only unchecked failures from the service
     * can leave this method.
     */
    @GetMapping("/{idRelacion}")
    public ResponseEntity<Response<InformacionGeneralDTO>> show(@PathVariable Long idRelacion, HttpServletRequest request) {
        InformacionGeneralDTO dto = informacionGeneralByRelacionShowService.findInformacionByIdRelacion(idRelacion);
        Response<InformacionGeneralDTO> response = new Response<>(SuccessResponseEnum.SHOW, dto, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
    /**
     * The qualifier picks the bean by that name rather than by type alone, so injection does not
     * depend on there being a single implementation of InformacionGeneralByRelacionShowService.
     */
    @Autowired
    @Qualifier("informacionGeneralByRelacionStjShowServiceImpl")
    public void setInformacionGeneralByRelacionShowService(InformacionGeneralByRelacionShowService informacionGeneralByRelacionShowService) {
        this.informacionGeneralByRelacionShowService = informacionGeneralByRelacionShowService;
    }
}
