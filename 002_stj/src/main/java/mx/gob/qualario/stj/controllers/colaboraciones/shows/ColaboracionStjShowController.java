/*
 * Answers GET /stj-colaboracion/{id} with one ColaboracionStj record as a DTO inside a Response.
 * It holds no logic of its own. Spring sets the show service through the setter, getService
 * returns it, and show delegates to BaseShowController's default method through the interface
 * super call.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion")
@Api(value = "onlinestore")
public class ColaboracionStjShowController implements BaseShowController<ColaboracionStjDTO, Long,ColaboracionStj> {
    private ColaboracionStjShowService colaboracionStjShowService;

    /**
     * The setter must run before any request is served, because until then getService returns
     * null.
     */
    @Autowired
    public void setColaboracionStjShowService(ColaboracionStjShowService colaboracionStjShowService) {
        this.colaboracionStjShowService = colaboracionStjShowService;
    }

    @Override
    public ShowService<ColaboracionStjDTO, Long, ColaboracionStj> getService() {
        return colaboracionStjShowService;
    }

    /**
     * The override exists to carry the mapping annotations, and removing it drops the GET route
     * declared here. BaseShowController.super.show is Java's syntax for calling the interface's
     * default method.
     */
    @GetMapping(path = "/{id}")
    @ResponseBody
    @Override
    public ResponseEntity<Response<ColaboracionStjDTO>> show(@PathVariable Long id,
                                                      HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
