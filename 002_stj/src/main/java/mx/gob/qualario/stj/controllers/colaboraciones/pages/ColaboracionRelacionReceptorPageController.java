package mx.gob.qualario.stj.controllers.colaboraciones.pages;

import com.drarenor.controllers.BasePageController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.PageService;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionReceptorFiltro;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionReceptorPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Clase para el controller paginable de ColaboracionRelacionReceptor
 * generada a partir de un modelo
 */
@RestController
@RequestMapping(path = "/stj-colaboracion-receptor")
public class ColaboracionRelacionReceptorPageController implements BasePageController<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptorFiltro, ColaboracionRelacionReceptor> {

    /**
     * This service supplies the receptor paging through getService.
     */
    private ColaboracionRelacionReceptorPageService colaboracionRelacionReceptorPageService;

    /**
     * Setter injection resolved by the ColaboracionRelacionReceptorPageService type.
     */
    @Autowired
    public void setColaboracionReceptorPageService(ColaboracionRelacionReceptorPageService colaboracionRelacionReceptorPageService ){
        this.colaboracionRelacionReceptorPageService = colaboracionRelacionReceptorPageService;
    }

    @Override
    public PageService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptorFiltro, ColaboracionRelacionReceptor> getService() {
        // The inherited page method depends on this getter returning the injected service.
        return colaboracionRelacionReceptorPageService;
    }

    /**
     * Obtiene un paginado de ColaboracionRelacionReceptor con base a un filtro
     * @param filtro con los datos del ColaboracionRelacionReceptor buscar
     * @throws GlobalException error en la operacion
     * @return OK cuando se encuentran resultados, ERROR en otro caso
     */
    @Override
    @GetMapping(path = "/page")
    public ResponseEntity<Response<Page<ColaboracionRelacionReceptorDTO>>> page(ColaboracionRelacionReceptorFiltro filtro)
            throws GlobalException {
        // The query parameters bind to ColaboracionRelacionReceptorFiltro, and the default page
        // implementation does the work.
        return BasePageController.super.page(filtro);
    }
}
