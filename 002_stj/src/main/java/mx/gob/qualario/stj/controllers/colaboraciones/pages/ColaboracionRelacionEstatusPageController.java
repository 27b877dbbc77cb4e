package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionEstatusFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionEstatusPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionEstatus
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-estatus")
public class ColaboracionRelacionEstatusPageController implements BasePageController<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatusFiltro, ColaboracionRelacionEstatus> {

    /**
     * This service supplies the estatus paging through getService.
     */
    private ColaboracionRelacionEstatusPageService colaboracionRelacionEstatusPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionEstatusPageService type.
     */
    @Autowired
    public void setColaboracionEstatusPageService(ColaboracionRelacionEstatusPageService colaboracionRelacionEstatusPageService ){
        this.colaboracionRelacionEstatusPageService = colaboracionRelacionEstatusPageService;
    }

    @Override
    public PageService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatusFiltro, ColaboracionRelacionEstatus> getService() {
        // The inherited page method reads from this getter, so it must not be left null.
        return colaboracionRelacionEstatusPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionEstatus con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionEstatus buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionEstatusDTO>>> page(ColaboracionRelacionEstatusFiltro filtro)
            throws GlobalException {
        // The query string binds to ColaboracionRelacionEstatusFiltro, and the paging logic is in
        // the BasePageController default.
        return BasePageController.super.page(filtro);
    }
}
