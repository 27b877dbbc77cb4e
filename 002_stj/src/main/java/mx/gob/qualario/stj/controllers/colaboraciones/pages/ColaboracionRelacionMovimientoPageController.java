package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionMovimientoFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionMovimientoPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionMovimiento
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-movimiento")
public class ColaboracionRelacionMovimientoPageController implements BasePageController<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimientoFiltro, ColaboracionRelacionMovimiento> {

    /**
     * This service supplies the movimiento paging through getService.
     */
    private ColaboracionRelacionMovimientoPageService colaboracionRelacionMovimientoPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionMovimientoPageService type.
     */
    @Autowired
    public void setColaboracionMovimientoPageService(ColaboracionRelacionMovimientoPageService colaboracionRelacionMovimientoPageService ){
        this.colaboracionRelacionMovimientoPageService = colaboracionRelacionMovimientoPageService;
    }

    @Override
    public PageService<ColaboracionRelacionMovimientoDTO, ColaboracionRelacionMovimientoFiltro, ColaboracionRelacionMovimiento> getService() {
        // The default page implementation queries only through this getter.
        return colaboracionRelacionMovimientoPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionMovimiento con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionMovimiento buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionMovimientoDTO>>> page(ColaboracionRelacionMovimientoFiltro filtro)
            throws GlobalException {
        // The query parameters of GET /stj-colaboracion-movimiento/page bind to the filter, which
        // is passed unchanged to the default page method.
        return BasePageController.super.page(filtro);
    }
}
