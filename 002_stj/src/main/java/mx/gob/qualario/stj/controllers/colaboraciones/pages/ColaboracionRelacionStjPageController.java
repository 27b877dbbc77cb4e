/*
 * Serves paged, filtered listings of ColaboracionRelacionStj records, converted to
 * ColaboracionRelacionStjDTO, at GET /stj-colaboracion-relacion/page. Spring injects the page
 * service through a setter, and getService returns it typed as the PageService that
 * BasePageController is parameterized with. The page method only adds the route and then hands off
 * to the interface's default implementation.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionStjFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-relacion")
public class ColaboracionRelacionStjPageController
        implements BasePageController<ColaboracionRelacionStjDTO, ColaboracionRelacionStjFiltro, ColaboracionRelacionStj> {

    /**
     * Spring sets this once through the setter below. It stays null if the controller is built by
     * hand and the setter is never called.
     */
    private ColaboracionRelacionStjPageService colaboracionRelacionStjPageService;

    @Autowired
    public void setColaboracionRelacionPageService(ColaboracionRelacionStjPageService colaboracionRelacionStjPageService) {
        this.colaboracionRelacionStjPageService = colaboracionRelacionStjPageService;
    }

    @Override
    public PageService<ColaboracionRelacionStjDTO, ColaboracionRelacionStjFiltro, ColaboracionRelacionStj> getService() {
        return this.colaboracionRelacionStjPageService;
    }

    /**
     * The filter has no body or parameter annotation, so Spring binds it from the request's query
     * parameters.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionStjDTO>>> page(ColaboracionRelacionStjFiltro filtro)
            throws GlobalException {
        // BasePageController.super selects the interface's default page method. Its
        // ResponseEntity, or its GlobalException, passes through unchanged.
        return BasePageController.super.page(filtro);
    }
}
