/*
 * Serves paged LugarExpedienteStjDTO results at /lugares-relacion-stj/page, filtered by a
 * LugarExpedienteRelacionStjFiltro bound from the query string. getService wires
 * LugarExpedienteByRelacionStjPageService into the BasePageController contract, and page forwards
 * each request to the interface's default page method.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteRelacionStjFiltro;
import mx.gob.qualario.stj.services.pages.LugarExpedienteByRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lugares-relacion-stj")
public class LugarExpedienteByRelacionStjPageController
        implements BasePageController<LugarExpedienteStjDTO, LugarExpedienteRelacionStjFiltro, LugarExpedienteStj> {

    @Autowired
    private LugarExpedienteByRelacionStjPageService lugarExpedienteByRelacionStjPageService;

    @Override
    public PageService<LugarExpedienteStjDTO, LugarExpedienteRelacionStjFiltro, LugarExpedienteStj> getService() {
        return lugarExpedienteByRelacionStjPageService;
    }

    @GetMapping("/page")
    public ResponseEntity<Response<Page<LugarExpedienteStjDTO>>> page(LugarExpedienteRelacionStjFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }

}
