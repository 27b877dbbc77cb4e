/*
 * Publishes GET /colaboraciones-stj/page, which returns ColaboracionStj records as a page of
 * ColaboracionStjDTO. The filter is bound from query parameters and handed to BasePageController's
 * default page. That default page reaches ColaboracionStjPageService through getService.
 */
package mx.gob.qualario.stj.controllers.pages;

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
 * Controlador para obtener los datos de una colaboración STJ
 * paginados
 *
 * <p> Controlador utilizado para obtener la información de las colaboraciones
 * STJ paginadas
 */

@RestController
@RequestMapping("/colaboraciones-stj")
public class ColaboracionStjPageController implements BasePageController<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj>{

    /**
     * Field injection; this bean is the only data source the controller uses.
     */
    @Autowired
    private ColaboracionStjPageService colaboracionStjPageService;

    /**
     * BasePageController's default page obtains its service from here, so replacing this bean
     * changes what /page returns.
     */
    @Override
    public PageService<ColaboracionStjDTO, ColaboracionStjFiltro, ColaboracionStj> getService(){
        return colaboracionStjPageService;
    }

    /**
     * The override adds no logic of its own; it exists to attach the GET mapping and delegates
     * straight to the interface default.
     */
    @GetMapping(path = "/page")
    @Override
    public ResponseEntity<Response<Page<ColaboracionStjDTO>>> page(ColaboracionStjFiltro filtro) throws GlobalException{
        return BasePageController.super.page(filtro);
    }
}
