/*
 * Serves paged ColaboracionRelacionTransferencia records as ColaboracionRelacionTransferenciaDTO
 * at GET /colaboraciones-stj-transferencias/page, filtered through
 * ColaboracionByTransferenciasFiltro. That is the same DTO and entity as
 * /stj-colaboracion-transferencia, but with its own filter and service. The service is injected
 * straight into the field, and getService exposes it to the interface.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionByTransferenciasFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionStjTransferenciasPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/colaboraciones-stj-transferencias")
public class ColaboracionStjTransferenciasPageController implements BasePageController<ColaboracionRelacionTransferenciaDTO, ColaboracionByTransferenciasFiltro, ColaboracionRelacionTransferencia> {

    /**
     * Spring injects this field directly, with no setter, so it is null in a controller created
     * with new.
     */
    @Autowired
    private ColaboracionStjTransferenciasPageService colaboracionStjTransferenciasPageService;

    @Override
    public PageService<ColaboracionRelacionTransferenciaDTO, ColaboracionByTransferenciasFiltro, ColaboracionRelacionTransferencia> getService() {
        return this.colaboracionStjTransferenciasPageService;
    }

    /**
     * Query parameters are bound onto the filter object. BasePageController.super runs the
     * interface's default page method, and its response is returned as is.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionTransferenciaDTO>>> page(ColaboracionByTransferenciasFiltro filtro)
            throws GlobalException {
        return BasePageController.super.page(filtro);
    }
}
