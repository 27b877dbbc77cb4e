/*
 * Returns one ColaboracionRelacionEmisor, converted to ColaboracionRelacionEmisorDTO, at GET
 * /stj-colaboracion-emisor/{id}. Unlike the Long-keyed show controllers, this one uses a String
 * key. Spring injects the show service through a setter, getService exposes it to the interface,
 * and show maps the route and delegates to BaseShowController's default.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionEmisorShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-emisor")
@Api(value = "onlinestore")
public class ColaboracionRelacionEmisorShowController
        implements BaseShowController<ColaboracionRelacionEmisorDTO, String, ColaboracionRelacionEmisor> {

    /**
     * Spring fills this through the setter. It stays null otherwise.
     */
    private ColaboracionRelacionEmisorShowService colaboracionRelacionEmisorShowService;

    @Autowired
    public void setColaboracionRelacionEmisorShowService(ColaboracionRelacionEmisorShowService colaboracionRelacionEmisorShowService) {
        this.colaboracionRelacionEmisorShowService = colaboracionRelacionEmisorShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionEmisorDTO, String, ColaboracionRelacionEmisor> getService() {
        return this.colaboracionRelacionEmisorShowService;
    }

    /**
     * The id is a String, so Spring does no numeric conversion and any single path segment is
     * accepted. A value containing a slash spans two segments and does not match /{id}.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionEmisorDTO>> show(@PathVariable String id, HttpServletRequest request)
            throws GlobalException {
        // The id and the request go straight to the interface's default show, whose result is
        // returned unchanged.
        return BaseShowController.super.show(id, request);
    }

}
