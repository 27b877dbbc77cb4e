/*
 * Publishes GET /diligencias-stj/page, which returns Diligencia records as a page of
 * DiligenciaDTO. The query parameters are bound into a DiligenciaStjFiltro. That filter goes to
 * BasePageController's default page, which reaches DiligenciaStjPageService through getService.
 * The service is injected by setter.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.filters.DiligenciaStjFiltro;
import mx.gob.qualario.stj.services.pages.DiligenciaStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/diligencias-stj")
public class DiligenciasStjPageController implements BasePageController<DiligenciaDTO, DiligenciaStjFiltro, Diligencia> {

    /**
     * Null until the setter runs; getService returns it as is.
     */
    private DiligenciaStjPageService diligenciaStjPageService;

    @Autowired
    public void setDiligenciaStjPageService(DiligenciaStjPageService diligenciaStjPageService) {
        this.diligenciaStjPageService = diligenciaStjPageService;
    }

    @Override
    public PageService<DiligenciaDTO, DiligenciaStjFiltro, Diligencia> getService() {
        // BasePageController's default page reaches this service through getService.
        return diligenciaStjPageService;
    }

    /**
     * Delegates to the interface default unchanged; the override exists to bind GET /page.
     */
    @GetMapping(path = "/page")
    @Override
    public ResponseEntity<Response<Page<DiligenciaDTO>>> page(DiligenciaStjFiltro filtro) throws GlobalException {
        return BasePageController.super.page(filtro);
    }

}
