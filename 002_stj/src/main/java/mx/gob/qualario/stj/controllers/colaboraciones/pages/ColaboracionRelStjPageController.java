package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.ColaboracionStjFiltro;
import mx.gob.qualario.stj.services.pages.ColaboracionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelStj
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboraciones")
public class ColaboracionRelStjPageController implements BasePageController<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> {

    /**
     * The field holds a ColaboracionStjPageService, and the controller pages ColaboracionStj
     * entities, not a separate relation entity, despite its class name.
     */
    private ColaboracionStjPageService colaboracionStjPageService;

    /**
     * Setter injection by type. The parameter name differs from the field name, which has no
     * effect on wiring.
     */
    @Autowired
    public void setColaboracionPageService(ColaboracionStjPageService colaboracionPageService ){
        this.colaboracionStjPageService = colaboracionPageService;
    }

    @Override
    public PageService<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> getService() {
        // The inherited page method builds its result from this service, so it must return the
        // injected instance.
        return colaboracionStjPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionStj con base a un filtro
     * @param filtro con los datos de la ColaboracionStj a buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionStjDTO>>> page(ColaboracionStjFiltro filtro)
            throws GlobalException {
        // The filter is bound from the GET query parameters by Spring, because it has no
        // RequestBody annotation.
        return BasePageController.super.page(filtro);
    }
}
