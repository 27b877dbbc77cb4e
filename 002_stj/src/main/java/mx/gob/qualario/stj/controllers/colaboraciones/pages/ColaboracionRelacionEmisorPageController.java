package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEmisorFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionEmisorPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionEmisor
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-emisor")
public class ColaboracionRelacionEmisorPageController implements BasePageController<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisorFiltro, ColaboracionRelacionEmisor> {

    /**
     * This service supplies the emisor paging through getService.
     */
    private ColaboracionRelacionEmisorPageService colaboracionRelacionEmisorPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionEmisorPageService type.
     */
    @Autowired
    public void setColaboracionEmisorPageService(ColaboracionRelacionEmisorPageService colaboracionRelacionEmisorPageService ){
        this.colaboracionRelacionEmisorPageService = colaboracionRelacionEmisorPageService;
    }

    @Override
    public PageService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisorFiltro, ColaboracionRelacionEmisor> getService() {
        // The default page implementation depends on this getter returning the injected service.
        return colaboracionRelacionEmisorPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionEmisor con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionEmisor buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionEmisorDTO>>> page(ColaboracionRelacionEmisorFiltro filtro)
            throws GlobalException {
        // The filter is bound from the query parameters of GET /stj-colaboracion-emisor/page and
        // passed straight to the default page method.
        return BasePageController.super.page(filtro);
    }
}
