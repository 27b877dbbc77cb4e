/*
 * Returns one ColaboracionRelacionReceptor, converted to ColaboracionRelacionReceptorDTO, at GET
 * /stj-colaboracion-receptor/{id}, keyed by a String. A setter receives the show service,
 * getService returns it under the interface's ShowService type, and show maps the route before
 * delegating to BaseShowController's default implementation. The @Api annotation only labels the
 * controller for Swagger.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionReceptorShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-receptor")
@Api(value = "onlinestore")
public class ColaboracionRelacionReceptorShowController
        implements BaseShowController<ColaboracionRelacionReceptorDTO, String, ColaboracionRelacionReceptor> {

    /**
     * This is null until Spring calls the setter below.
     */
    private ColaboracionRelacionReceptorShowService colaboracionRelacionReceptorShowService;

    @Autowired
    public void setColaboracionRelacionReceptorShowService(ColaboracionRelacionReceptorShowService colaboracionRelacionReceptorShowService) {
        this.colaboracionRelacionReceptorShowService = colaboracionRelacionReceptorShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionReceptorDTO, String, ColaboracionRelacionReceptor> getService() {
        return this.colaboracionRelacionReceptorShowService;
    }

    /**
     * The String id takes the single {id} path segment as text, with no conversion. A slash in the
     * value would split it into two segments, and the route would not match.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionReceptorDTO>> show(@PathVariable String id, HttpServletRequest request)
            throws GlobalException {
        // The method forwards the id and the request to the interface's default show and returns
        // its response or GlobalException unchanged.
        return BaseShowController.super.show(id, request);
    }

}
