/*
 * Publishes GET /diligencia-extendida-stj/page, returning Diligencia records as a page of
 * DiligenciaDTO. Paging is delegated to BasePageController's default page, which uses the service
 * from getService. Before the response goes out, each item's status is converted with
 * EstatusDiligencia into its display name.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import enumerations.EstatusDiligencia;

import mx.gob.qualario.stj.filters.ExtraDiligenciaFiltro;
import mx.gob.qualario.stj.services.pages.ExtraDiligenciaStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/diligencia-extendida-stj")
public class DiligenciaExtendedPageController implements BasePageController<DiligenciaDTO,ExtraDiligenciaFiltro,Diligencia > {
    /**
     * Package-private field injected by Spring; getService returns it.
     */
    @Autowired
    ExtraDiligenciaStjPageService pageService;

    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<DiligenciaDTO>>> page(ExtraDiligenciaFiltro filtro) throws GlobalException {
        // The standard page is built first so the status conversion below can work on its items.
        ResponseEntity<Response<Page<DiligenciaDTO>>> resultado = BasePageController.super.page(filtro);
            // Rewrites each DTO in place: the stored status value goes to
            // EstatusDiligencia.getById and is replaced by getNombre(), so the client receives
            // names. The body, its data and its content are dereferenced without null checks. An
            // item must therefore not pass through this conversion twice, or a name would be sent
            // back to getById.
            resultado.getBody().getData().getContent().stream()
                    .forEach(diligencia -> diligencia.setEstatusDiligencia(EstatusDiligencia.getById(diligencia.getEstatusDiligencia()).getNombre()));

        return resultado;
    }

    @Override
    public PageService<DiligenciaDTO, ExtraDiligenciaFiltro, Diligencia> getService() {
        return pageService;
    }
}
