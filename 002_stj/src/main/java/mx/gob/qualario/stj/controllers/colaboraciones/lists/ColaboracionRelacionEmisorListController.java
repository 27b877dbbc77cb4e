/*
 * Serves GET /stj-colaboracion-emisor, which returns the collaboration issuer records as a list.
 * All of the work is in the default list of BaseListController, which gets its data through the
 * service returned by getService. This class contributes only that service and the GET mapping.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionEmisorListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/stj-colaboracion-emisor")
@Api(value = "onlinestore")
public class ColaboracionRelacionEmisorListController implements BaseListController<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> {

    /**
     * Set once by Spring through the setter. getService is its only reader.
     */
    private ColaboracionRelacionEmisorListService colaboracionRelacionEmisorListService;


    @Autowired
    public void setColaboracionEmisorListService(ColaboracionRelacionEmisorListService colaboracionRelacionEmisorListService) {
        this.colaboracionRelacionEmisorListService = colaboracionRelacionEmisorListService;
    }

    /**
     * The inherited list reads the issuer service from here.
     */
    @Override
    public ListService<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getService() {
        return colaboracionRelacionEmisorListService;
    }

    /**
     * The override exists only so the GET mapping can be declared here. The call is forwarded
     * unchanged to the interface default.
     */
    @GetMapping
    @ResponseBody
    @Override
    public ResponseEntity<Response<List<ColaboracionRelacionEmisorDTO>>> list(HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

}
