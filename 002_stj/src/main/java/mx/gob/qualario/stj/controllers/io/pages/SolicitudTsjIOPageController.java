/*
 * Exposes a paged listing of MensajeTsjIODTO records at GET solicitud-tsj-io/page, and
 * SolicitudTsjIOPageService does all the querying. Spring injects the service through the setter,
 * and getService hands that same instance to the BasePageController contract. The SolicitudFiltro
 * argument has no annotation, so Spring MVC binds it from request parameters. The service returns
 * a Spring Data Page, which the controller wraps in a Response tagged PAGE and sends with HTTP
 * 200.
 */
package mx.gob.qualario.stj.controllers.io.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.filters.io.SolicitudFiltro;
import com.drarenor.services.PageService;

import java.io.IOException;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.services.io.pages.SolicitudTsjIOPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("solicitud-tsj-io")
public class SolicitudTsjIOPageController implements BasePageController<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> {

    /**
     * Assigned only by the setter below; until Spring calls it, getService returns null and
     * pageDto has no service to call.
     */
    @Qualifier("solicitudTsjIOPageServiceImpl")
    private SolicitudTsjIOPageService solicitudTsjIOPageService;

    @Autowired
    public void setSolicitudTsjIOPageService(SolicitudTsjIOPageService solicitudTsjIOPageService) {
        this.solicitudTsjIOPageService = solicitudTsjIOPageService;
    }

    @Override
    public PageService<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> getService() {
        return solicitudTsjIOPageService;
    }

    @GetMapping("/page")
    @Override
    public ResponseEntity<Response<Page<MensajeTsjIODTO>>> pageDto(SolicitudFiltro filtro) throws GlobalException, IOException {
        // The service decides from the filter which rows and which page come back; this method
        // adds no checks, so a GlobalException or IOException from the service propagates
        // unchanged.
        Page<MensajeTsjIODTO> page = solicitudTsjIOPageService.pageDto(filtro);
        // The third argument is the fixed string "NA", as in every Response built in these
        // controllers.
        Response<Page<MensajeTsjIODTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
