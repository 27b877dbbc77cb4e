/*
 * Serves GET /stj-colaboracion-estatus, which returns the collaboration status records as a list.
 * The default list of BaseListController does the reading, using the service that getService
 * returns. This class only binds the injected ColaboracionRelacionEstatusListService and declares
 * the mapping.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionEstatusListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-estatus")
@Api(value = "onlinestore")
public class ColaboracionRelacionEstatusListController implements BaseListController<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> {

    /**
     * Injected by Spring through the setter and returned by getService.
     */
    private ColaboracionRelacionEstatusListService colaboracionRelacionEstatusListService;

    @Autowired
    public void setColaboracionEstatusListService(ColaboracionRelacionEstatusListService colaboracionRelacionEstatusListService) {
        this.colaboracionRelacionEstatusListService = colaboracionRelacionEstatusListService;
    }

    /**
     * Supplies the service that the inherited list uses to fetch the status records.
     */
    @Override
    public ListService<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getService() {
        return colaboracionRelacionEstatusListService;
    }

    @GetMapping
    @ResponseBody
    @Override
    public ResponseEntity<Response<List<ColaboracionRelacionEstatusDTO>>> list(HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

}
