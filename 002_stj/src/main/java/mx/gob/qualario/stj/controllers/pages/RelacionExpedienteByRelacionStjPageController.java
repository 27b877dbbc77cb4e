/*
 * Exposes two paged GET endpoints under /relaciones-relacion-stj that both take a
 * RelacionExpedienteByRelacionStjFiltro bound from query parameters and return
 * RelacionExpedienteStjDTO pages. /tipo-relacion/page goes through BasePageController's default
 * page method, reaching the service through getService. /relaciones-expediente/page calls the
 * service's pageRelaciones directly and builds its own response. Both endpoints rely on the same
 * injected RelacionExpedienteByRelacionStjPageService.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;
import mx.gob.qualario.stj.filters.RelacionExpedienteByRelacionStjFiltro;
import mx.gob.qualario.stj.services.pages.RelacionExpedienteByRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/relaciones-relacion-stj")
public class RelacionExpedienteByRelacionStjPageController
        implements BasePageController<RelacionExpedienteStjDTO, RelacionExpedienteByRelacionStjFiltro, RelacionExpediente> {

    @Autowired
    private RelacionExpedienteByRelacionStjPageService relacionExpedienteByRelacionStjPageService;

    @Override
    public PageService<RelacionExpedienteStjDTO, RelacionExpedienteByRelacionStjFiltro, RelacionExpediente> getService() {
        return relacionExpedienteByRelacionStjPageService;
    }

    @GetMapping("/tipo-relacion/page")
    public ResponseEntity<Response<Page<RelacionExpedienteStjDTO>>> page(RelacionExpedienteByRelacionStjFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }

    /**
     * Bypasses the BasePageController flow, so nothing that default page method adds to a response
     * applies here, and the wrapper is assembled by hand instead.
     */
    @GetMapping("/relaciones-expediente/page")
    public ResponseEntity<Response<Page<RelacionExpedienteStjDTO>>> pageRelaciones(RelacionExpedienteByRelacionStjFiltro filtro)
            throws GlobalException {
        Page<RelacionExpedienteStjDTO> page =  relacionExpedienteByRelacionStjPageService.pageRelaciones(filtro);
        // The Response is built with SuccessResponseEnum.PAGE and the literal "NA" as its third
        // argument, then returned with HTTP 200. A GlobalException thrown by pageRelaciones
        // propagates before this line is reached.
        Response<Page<RelacionExpedienteStjDTO>> response = new Response<>(SuccessResponseEnum.PAGE, page, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);

    }

}
