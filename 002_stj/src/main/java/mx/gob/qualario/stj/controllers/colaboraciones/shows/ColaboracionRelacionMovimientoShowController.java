/*
 * Returns one ColaboracionRelacionMovimiento, converted to ColaboracionRelacionMovimientoDTO, at
 * GET /stj-colaboracion-movimiento/{id}, keyed by a Long. Spring injects the show service through
 * a setter, getService exposes it as the ShowService the interface expects, and show only maps the
 * route before calling BaseShowController's default. The @Api annotation is Swagger metadata.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionMovimientoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-movimiento")
@Api(value = "onlinestore")
public class ColaboracionRelacionMovimientoShowController
        implements BaseShowController<ColaboracionRelacionMovimientoDTO, Long, ColaboracionRelacionMovimiento> {

    /**
     * Spring sets this once through the setter. If the setter is never called, the field stays
     * null.
     */
    private ColaboracionRelacionMovimientoShowService colaboracionRelacionMovimientoShowService;

    @Autowired
    public void setColaboracionRelacionMovimientoShowService(ColaboracionRelacionMovimientoShowService colaboracionRelacionMovimientoShowService) {
        this.colaboracionRelacionMovimientoShowService = colaboracionRelacionMovimientoShowService;
    }

    @Override
    public ShowService<ColaboracionRelacionMovimientoDTO, Long, ColaboracionRelacionMovimiento> getService() {
        return this.colaboracionRelacionMovimientoShowService;
    }

    /**
     * Spring converts {id} to Long. For example, /stj-colaboracion-movimiento/7 binds 7, while a
     * non-numeric segment is rejected before this method runs.
     */
    @Override
    @GetMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<Response<ColaboracionRelacionMovimientoDTO>> show(@PathVariable Long id, HttpServletRequest request)
            throws GlobalException {
        // The id and the raw request are handed to the interface's default show, and its
        // ResponseEntity is returned as is.
        return BaseShowController.super.show(id, request);
    }

}
