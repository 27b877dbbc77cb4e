/*
 * Returns one ColaboracionRelacionEstatus, converted to ColaboracionRelacionEstatusDTO, at GET
 * /stj-colaboracion-estatus/{id}, keyed by a String. A setter supplies the show service,
 * getService returns it typed as the interface's ShowService, and show maps the route before
 * delegating to BaseShowController's default. The @Api annotation provides Swagger metadata only.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionEstatusShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-estatus")
@Api(value = "onlinestore")
public class ColaboracionRelacionEstatusShowController
        implements BaseShowController<ColaboracionRelacionEstatusDTO, String, ColaboracionRelacionEstatus> {

    /**
     * This is null until Spring calls the setter.
     */
    private ColaboracionRelacionEstatusShowService colaboracionRelacionEstatusShowService;

    @Autowired
    public void setColaboracionRelacionEstatusShowService(ColaboracionRelacionEstatusShowService colaboracionRelacionEstatusShowService) {
        this.colaboracionRelacionEstatusShowService = colaboracionRelacionEstatusShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionEstatusDTO, String, ColaboracionRelacionEstatus> getService() {
        return this.colaboracionRelacionEstatusShowService;
    }

    /**
     * With a String id, Spring performs no type conversion. Whatever text sits in the one {id}
     * segment is passed along, and checking it is left to the service behind the default show
     * method.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionEstatusDTO>> show(@PathVariable String id, HttpServletRequest request)
            throws GlobalException {
        // The interface's default show method receives the id and the servlet request, and its
        // response or GlobalException passes through unchanged.
        return BaseShowController.super.show(id, request);
    }

}
