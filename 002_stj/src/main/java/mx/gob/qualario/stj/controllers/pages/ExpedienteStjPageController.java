/*
 * Publishes GET /expedientes-stj/page, which returns ExpedienteStj records as a page of
 * ExpedienteStjDTO. Query parameters are bound into an ExpedienteStjFiltro and passed to
 * BasePageController's default page. The default page uses the field-injected
 * ExpedienteStjPageService through getService.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.filters.ExpedienteStjFiltro;
import mx.gob.qualario.stj.services.pages.ExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/expedientes-stj")
public class ExpedienteStjPageController implements BasePageController<ExpedienteStjDTO,ExpedienteStjFiltro, ExpedienteStj> {


    /**
     * Field injection; the only data source of this controller.
     */
    @Autowired
    private ExpedienteStjPageService expedienteStjPageService;

    @Override
    public PageService<ExpedienteStjDTO, ExpedienteStjFiltro, ExpedienteStj> getService() {
        return expedienteStjPageService;
    }

    /**
     * Adds nothing beyond the mapping; filtering and paging happen in the service.
     */
    @GetMapping(path = "/page")
    @Override
    public ResponseEntity<Response<Page<ExpedienteStjDTO>>> page(ExpedienteStjFiltro filtro) throws GlobalException {
        return BasePageController.super.page(filtro);
    }

}
