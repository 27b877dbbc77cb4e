/*
 * Serves read-only lookups of ColaboracionRelacionStj records over HTTP GET at
 * /stj-colaboracion-relacion/{id}. Spring injects the show service through a setter, getService
 * hands it out as a generic ShowService, and show forwards the path id and the servlet request to
 * the interface's default show. The update controller also maps this base path, for PUT, so the
 * two coexist by HTTP method.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-relacion")
@Api(value = "onlinestore")
public class ColaboracionRelacionStjShowController implements BaseShowController<ColaboracionRelacionStjDTO, Long,ColaboracionRelacionStj> {
    /**
     * This is null until Spring calls the setter below, and getService returns whatever is held
     * here.
     */
    private ColaboracionRelacionStjShowService colaboracionRelacionStjShowService;

    @Autowired
    public void setColaboracionRelacionStjShowService(ColaboracionRelacionStjShowService colaboracionRelacionStjShowService) {
        this.colaboracionRelacionStjShowService = colaboracionRelacionStjShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionStjDTO, Long, ColaboracionRelacionStj> getService() {
        return colaboracionRelacionStjShowService;
    }

    /**
     * The method is redeclared to attach the GET route and the id binding. Spring converts the
     * segment to a Long, so a non-numeric id fails before this body runs.
     */
    @GetMapping(path = "/{id}")
    @ResponseBody
    @Override
    public ResponseEntity<Response<ColaboracionRelacionStjDTO>> show(@PathVariable Long id,
                                                      HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
