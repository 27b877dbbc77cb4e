package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionComentarioFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionComentarioPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionComentario
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-comentario")
public class ColaboracionRelacionComentarioPageController implements BasePageController<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentarioFiltro, ColaboracionRelacionComentario> {

    /**
     * This service backs both getService and the inherited paging for comments.
     */
    private ColaboracionRelacionComentarioPageService colaboracionRelacionComentarioPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionComentarioPageService type.
     */
    @Autowired
    public void setColaboracionComentarioPageService(ColaboracionRelacionComentarioPageService colaboracionRelacionComentarioPageService ){
        this.colaboracionRelacionComentarioPageService = colaboracionRelacionComentarioPageService;
    }

    @Override
    public PageService<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentarioFiltro, ColaboracionRelacionComentario> getService() {
        // The default page implementation queries through this getter, and would fail on a null
        // service.
        return colaboracionRelacionComentarioPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionComentario con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionComentario buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionComentarioDTO>>> page(ColaboracionRelacionComentarioFiltro filtro)
            throws GlobalException {
        // The filtro fields come from the query string of GET /stj-colaboracion-comentario/page
        // and are passed unchanged to the default implementation.
        return BasePageController.super.page(filtro);
    }
}
