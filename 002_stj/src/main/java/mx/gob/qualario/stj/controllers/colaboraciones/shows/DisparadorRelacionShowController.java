/*
 * Serves GET /stj-disparador/{id} for DisparadorRelacion records. Unlike the other show
 * controllers here, it is keyed by a String, so the path id passes through as text without numeric
 * conversion. getService returns the setter-injected service, and show delegates to the
 * interface's default show.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.shows;

import com.drarenor.controllers.BaseShowController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ShowService;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.services.colaboraciones.shows.DisparadorRelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-disparador")
@Api(value = "onlinestore")
public class DisparadorRelacionShowController implements BaseShowController<DisparadorRelacionDTO, String,DisparadorRelacion> {
    /**
     * The field is held for the lifetime of the singleton controller and shared across all
     * requests.
     */
    private DisparadorRelacionShowService disparadorRelacionShowService;

    @Autowired
    public void setDisparadorRelacionShowService(DisparadorRelacionShowService disparadorRelacionShowService) {
        this.disparadorRelacionShowService = disparadorRelacionShowService;
    }

    @Override
    public ShowService<DisparadorRelacionDTO, String, DisparadorRelacion> getService() {
        return disparadorRelacionShowService;
    }

    /**
     * Any segment, such as ABC-1, reaches the default show as the String ABC-1. No Long parsing
     * happens, so no id is rejected at this layer for its format.
     */
    @GetMapping(path = "/{id}")
    @ResponseBody
    @Override
    public ResponseEntity<Response<DisparadorRelacionDTO>> show(@PathVariable String id,
                                                      HttpServletRequest request) throws GlobalException {
        return BaseShowController.super.show(id, request);
    }
}
