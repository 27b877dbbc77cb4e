/*
 * Serves paged, filtered listings of ColaboracionRelacionTransferencia records, converted to
 * ColaboracionRelacionTransferenciaDTO, at GET /stj-colaboracion-transferencia/page. A setter
 * receives the page service and getService returns it under the PageService type the interface
 * expects. The page method attaches the route and delegates to BasePageController's default. The
 * /colaboraciones-stj-transferencias controller returns the same DTO type but takes a different
 * filter class.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionTransferenciaFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionTransferenciaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-transferencia")
public class ColaboracionRelacionTransferenciaPageController
        implements BasePageController<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferenciaFiltro, ColaboracionRelacionTransferencia> {

    /**
     * Spring fills this through the setter. Until then it is null.
     */
    private ColaboracionRelacionTransferenciaPageService colaboracionRelacionTransferenciaPageService;

    /**
     * Spring matches this setter's argument by type, so the method name does not have to match the
     * field.
     */
    @Autowired
    public void setColaboracionTransferenciaPageService(ColaboracionRelacionTransferenciaPageService colaboracionRelacionTransferenciaPageService) {
        this.colaboracionRelacionTransferenciaPageService = colaboracionRelacionTransferenciaPageService;
    }

    @Override
    public PageService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferenciaFiltro, ColaboracionRelacionTransferencia> getService() {
        return this.colaboracionRelacionTransferenciaPageService;
    }

    /**
     * Spring binds the filter from query parameters. The body calls the interface's default page
     * and returns its result unchanged.
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionTransferenciaDTO>>> page(ColaboracionRelacionTransferenciaFiltro filtro)
    throws GlobalException {
        return BasePageController.super.page(filtro);
    }
}
