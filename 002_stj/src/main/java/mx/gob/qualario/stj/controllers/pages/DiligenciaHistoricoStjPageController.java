/*
 * Publishes GET /bandeja-pendientes/page, which returns a page of BandejaPendienteDTO built from
 * Diligencia data. The page override calls the injected DiligenciaHistoricoStjPageService directly
 * rather than the interface default. It wraps the result in a Response marked PAGE with message
 * "NA" and returns HTTP 200. getService still returns the same instance, so anything else in
 * BasePageController uses this service too.
 */
package mx.gob.qualario.stj.controllers.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.filters.DiligenciaHistoricoStjFiltro;
import mx.gob.qualario.stj.services.pages.DiligenciaHistoricoStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bandeja-pendientes")
public class DiligenciaHistoricoStjPageController implements BasePageController<BandejaPendienteDTO, DiligenciaHistoricoStjFiltro, Diligencia> {

    /**
     * Filled by setter injection; both page and getService depend on it being set.
     */
    private DiligenciaHistoricoStjPageService diligenciaHistoricoStjPageService;

    @Autowired
    public void setDiligenciaHistoricoStjPageService(DiligenciaHistoricoStjPageService diligenciaHistoricoStjPageService) {
        this.diligenciaHistoricoStjPageService = diligenciaHistoricoStjPageService;
    }

    @Override
    public PageService<BandejaPendienteDTO, DiligenciaHistoricoStjFiltro, Diligencia> getService() {
        return diligenciaHistoricoStjPageService;
    }

    /**
     * This override does not call BasePageController.super.page; the envelope is built here, so
     * changes to the default page do not affect this endpoint.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<BandejaPendienteDTO>>> page(DiligenciaHistoricoStjFiltro filtro) throws GlobalException {
        // The filter bound from the query parameters goes unchanged to the service, which decides
        // the paging and the rows.
        Page<BandejaPendienteDTO> page = diligenciaHistoricoStjPageService.page(filtro);
        Response<Page<BandejaPendienteDTO>> response = new Response<>(SuccessResponseEnum.PAGE,page,"NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
