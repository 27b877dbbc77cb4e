/*
 * Returns one ColaboracionRelacionComentario, converted to ColaboracionRelacionComentarioDTO, at
 * GET /stj-colaboracion-comentario/{id}. Spring supplies the show service through a setter,
 * getService exposes it as the ShowService the interface is parameterized with, and show only maps
 * the route before delegating to BaseShowController's default. The @Api annotation adds Swagger
 * metadata and has no effect on request handling.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionComentarioShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-comentario")
@Api(value = "onlinestore")
public class ColaboracionRelacionComentarioShowController
        implements BaseShowController<ColaboracionRelacionComentarioDTO, Long, ColaboracionRelacionComentario> {

    /**
     * Spring sets this once through the setter. It is null if the setter is never called.
     */
    private ColaboracionRelacionComentarioShowService colaboracionRelacionComentarioShowService;

    @Autowired
    public void setColaboracionRelacionComentarioShowService(ColaboracionRelacionComentarioShowService colaboracionRelacionComentarioShowService) {
        this.colaboracionRelacionComentarioShowService = colaboracionRelacionComentarioShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionComentarioDTO, Long, ColaboracionRelacionComentario> getService() {
        return this.colaboracionRelacionComentarioShowService;
    }

    /**
     * The {id} segment is converted to Long before this method runs. A segment such as abc fails
     * conversion and Spring rejects the request, so show is never reached.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionComentarioDTO>> show(@PathVariable Long id, HttpServletRequest request)
            throws GlobalException {
        // The id and the raw servlet request both go unchanged to the interface's default show
        // method, whose response or GlobalException is returned as is.
        return BaseShowController.super.show(id, request);
    }

}
