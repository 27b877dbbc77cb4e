/*
 * Returns the ArbolGartalin records for one relation id, as ArbolGartalinDTO, at GET
 * /list/{idRelacion} under the class's base path. ArbolGartalinListService.listByIdRelacion does
 * the whole lookup. Spring injects that service through the setter, and getService also exposes it
 * to the BaseListController contract. The result is wrapped in a Response tagged LIST and returned
 * with HTTP 200.
 */
package mx.gob.qualario.stj.controllers.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.ArbolGartalin;
import mx.gob.qualario.stj.services.lists.ArbolGartalinListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves the ArbolGartalin records of a relation; the base path is spelled "segumineto-proceso" and
 * clients must use it exactly.
 */
@RestController
@RequestMapping(path = "/segumineto-proceso")
public class ArbolGartalinListController implements BaseListController<ArbolGartalinDTO, ArbolGartalin> {

    /**
     * Assigned only by the setter below; both getService and listByidRelacion read it.
     */
    private ArbolGartalinListService arbolGartalinListService;

    @Autowired
    public void setArbolGartalinListService(ArbolGartalinListService arbolGartalinListService) {
        this.arbolGartalinListService = arbolGartalinListService;
    }

    @Override
    public ListService<ArbolGartalinDTO, ArbolGartalin> getService() {
        return arbolGartalinListService;
    }

    @GetMapping(path = "/list/{idRelacion}")
    @ResponseBody
    public ResponseEntity<Response<List<ArbolGartalinDTO>>> listByidRelacion(@PathVariable Long idRelacion, HttpServletRequest request) throws GlobalException{
        // idRelacion is bound from the path as a Long, so Spring rejects a non-numeric segment
        // before this line runs; what an unknown id yields is decided by the service.
        List<ArbolGartalinDTO> dtos = arbolGartalinListService.listByIdRelacion(idRelacion);
        // The service's list goes into the body unchanged, in the order the service produced.
        Response<List<ArbolGartalinDTO>> response = new Response<>(SuccessResponseEnum.LIST, dtos, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
