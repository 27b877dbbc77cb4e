/*
 * Lists trigger relation records at GET /stj-colaboracion-disparador. The injected list service is
 * stored by the setter and handed out by getService. The root GET delegates to
 * BaseListController's default list and adds no filtering or paths of its own. Any GlobalException
 * raised along that path propagates out of the handler unchanged.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.services.colaboraciones.lists.DisparadorRelacionListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-disparador")
@Api(value = "onlinestore")
public class DisparadorRelacionListController implements BaseListController<DisparadorRelacionDTO, DisparadorRelacion> {
    /**
     * Filled by Spring through the setter and null before that; getService returns it without
     * checks.
     */
    private DisparadorRelacionListService disparadorRelacionListService;
    /**
     * Spring matches the argument by type, so the setter's name need not follow the field's name.
     */
    @Autowired
    public void setDisparadorListService(DisparadorRelacionListService disparadorRelacionListService) {
        this.disparadorRelacionListService = disparadorRelacionListService;
    }

    /**
     * Gives the interface the service typed with this controller's DTO and entity.
     */
    @Override
    public ListService<DisparadorRelacionDTO, DisparadorRelacion> getService() {
        return disparadorRelacionListService;
    }

    @Override
    @GetMapping
    public @ResponseBody ResponseEntity<Response<List<DisparadorRelacionDTO>>> list(
            HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }


}
