/*
 * Serves paged, filtered DisparadorRelacion records, converted to DisparadorRelacionDTO, at GET
 * /stj-disparador/page. A setter supplies the page service, getService returns it typed as the
 * PageService the interface needs, and page only adds the route before delegating to the default
 * implementation.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.filters.colaboraciones.DisparadorRelacionFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.DisparadorRelacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-disparador")
public class DisparadorRelacionPageController
        implements BasePageController<DisparadorRelacionDTO, DisparadorRelacionFiltro, DisparadorRelacion> {

    /**
     * This is null until Spring calls the setter below.
     */
    private DisparadorRelacionPageService disparadorRelacionPageService;

    /**
     * Spring resolves this setter's argument by type.
     */
    @Autowired
    public void setDisparadorPageService(DisparadorRelacionPageService disparadorRelacionPageService) {
        this.disparadorRelacionPageService = disparadorRelacionPageService;
    }

    @Override
    public PageService<DisparadorRelacionDTO, DisparadorRelacionFiltro, DisparadorRelacion> getService() {
        return this.disparadorRelacionPageService;
    }

    /**
     * Spring binds query parameters onto the filter. The interface's default page method produces
     * the response or throws GlobalException, and both pass straight through.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<DisparadorRelacionDTO>>> page(DisparadorRelacionFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }
}
