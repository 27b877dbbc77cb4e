/*
 * Serves a paged listing at GET solicitud-tsj-io-pendiente/page, with
 * SolicitudesPendientesIOPageService behind it. Spring injects the service through the setter, and
 * getService exposes it to the BasePageController contract. The contract types the page elements
 * as MensajeTsjIODTO, but the service's pageDto yields SolicitudPendienteIODTO elements, and those
 * are what reach the client. Spring binds the filter from request parameters, and a successful
 * call always answers with HTTP 200.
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
import mx.gob.qualario.stj.io.dtos.SolicitudPendienteIODTO;
import mx.gob.qualario.stj.services.io.pages.SolicitudesPendientesIOPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("solicitud-tsj-io-pendiente")
public class SolicitudesPendientesIOController implements BasePageController<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> {

    /**
     * Assigned only by the setter below, so getService and pageDto depend on Spring having called
     * it.
     */
    @Qualifier("solicitudesPendientesIOPageServiceImpl")
    private SolicitudesPendientesIOPageService solicitudesPendientesIOPageService;

    @Autowired
    public void setSolicitudesPendientesIOPageService(SolicitudesPendientesIOPageService solicitudesPendientesIOPageService) {
        this.solicitudesPendientesIOPageService = solicitudesPendientesIOPageService;
    }

    @Override
    public PageService<MensajeTsjIODTO, SolicitudFiltro, MensajeIO> getService() {
        return solicitudesPendientesIOPageService;
    }

    @GetMapping("/page")
    @Override
    public ResponseEntity<Response<Page<MensajeTsjIODTO>>> pageDto(SolicitudFiltro filtro) throws GlobalException, IOException {
        // Each element is a SolicitudPendienteIODTO, so the serialized JSON carries that DTO's
        // fields and not those of MensajeTsjIODTO.
        Page<SolicitudPendienteIODTO> page = solicitudesPendientesIOPageService.pageDto(filtro);
        Response<Page<SolicitudPendienteIODTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        // The raw ResponseEntity constructor lets a Response holding SolicitudPendienteIODTO pages
        // be returned from a method whose declared type names MensajeTsjIODTO pages.
        return new ResponseEntity(response, HttpStatus.OK);
    }

}
