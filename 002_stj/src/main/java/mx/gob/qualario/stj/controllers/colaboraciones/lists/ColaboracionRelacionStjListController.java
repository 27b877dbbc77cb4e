/*
 * Serves the full list of relation records at GET /stj-colaboracion-relacion and does no filtering
 * itself. The injected list service is stored by the setter and returned from getService. The root
 * GET forwards straight to the default list of BaseListController, so any filtering or mapping to
 * DTOs comes from that interface and the service rather than from this class.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-relacion")
@Api(value = "onlinestore")
public class ColaboracionRelacionStjListController
        implements BaseListController<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> {
    /**
     * Set by Spring through the setter; until then getService would return null.
     */
    private ColaboracionRelacionStjListService colaboracionRelacionStjListService;
    @Autowired
    public void setColaboracionRelacionListService(ColaboracionRelacionStjListService colaboracionRelacionStjListService) {
        this.colaboracionRelacionStjListService = colaboracionRelacionStjListService;
    }

    /**
     * Exposes the injected service under the ListService type the interface expects.
     */
    @Override
    public ListService<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getService() {
        return colaboracionRelacionStjListService;
    }

    @Override
    @GetMapping
    public @ResponseBody ResponseEntity<Response<List<ColaboracionRelacionStjDTO>>> list(
            HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

}
