/*
 * Provides the paged listing endpoint /lugares-expediente-stj/page for LugarExpedienteStj entries
 * as LugarExpedienteStjDTO. Query parameters bind into a LugarExpedienteStjFiltro, and page
 * forwards it unchanged to BasePageController's default page method. getService hands that
 * contract the injected LugarExpedienteStjPageService.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.filters.LugarExpedienteStjFiltro;
import mx.gob.qualario.stj.services.pages.LugarExpedienteStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lugares-expediente-stj")
public class LugarExpedienteStjPageController
        implements BasePageController<LugarExpedienteStjDTO, LugarExpedienteStjFiltro, LugarExpedienteStj> {

    @Autowired
    private LugarExpedienteStjPageService lugarExpedienteStjPageService;

    @Override
    public PageService<LugarExpedienteStjDTO, LugarExpedienteStjFiltro, LugarExpedienteStj> getService() {
        return lugarExpedienteStjPageService;
    }

    @Override
    @GetMapping("/page")
    public ResponseEntity<Response<Page<LugarExpedienteStjDTO>>> page(LugarExpedienteStjFiltro filter)
            throws GlobalException {
        return BasePageController.super.page(filter);
    }

}
