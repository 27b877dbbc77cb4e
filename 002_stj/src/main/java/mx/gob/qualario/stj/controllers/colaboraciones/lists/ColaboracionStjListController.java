/*
 * Lists collaboration records under /stj-colaboracion through three list methods that Java tells
 * apart by parameter list and Spring by path. The root GET forwards to BaseListController's
 * default list, which receives the service through getService. The other two call query methods on
 * the injected service directly. They wrap the result in a LIST response with status 200. One
 * filters by a parent collaboration id, and the other filters by a receptor id together with
 * idExpediente.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion")
@Api(value = "onlinestore")
public class ColaboracionStjListController implements BaseListController<ColaboracionStjDTO, ColaboracionStj> {
    /**
     * Null until the setter is called; the two lookup endpoints dereference it directly, so they
     * need the injected service.
     */
    private ColaboracionStjListService colaboracionStjListService;
    @Autowired
    public void setColaboracionListService(ColaboracionStjListService colaboracionStjListService) {
        this.colaboracionStjListService = colaboracionStjListService;
    }

    /**
     * Supplies the injected service to the interface's default list.
     */
    @Override
    public ListService<ColaboracionStjDTO, ColaboracionStj> getService() {
        return colaboracionStjListService;
    }
    /**
     * Binds the inherited list to the base path; the overloads below keep separate subpaths so
     * their routes stay apart.
     */
    @Override
    @GetMapping
    public @ResponseBody ResponseEntity<Response<List<ColaboracionStjDTO>>> list(
            HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

    @GetMapping("/by-colaboracion-padre/{idColaboracionPadre}")
    public ResponseEntity<Response<List<ColaboracionStjDTO>>> list(
            @PathVariable Long idColaboracionPadre,
            HttpServletRequest request) throws GlobalException {
        // The id goes to the service unchanged, and whatever list comes back is returned with
        // status 200, including an empty one.
        List<ColaboracionStjDTO> entityList = colaboracionStjListService.findByColaboracionPadre(idColaboracionPadre);
        Response<List<ColaboracionStjDTO>> response = new Response<>(
                SuccessResponseEnum.LIST, entityList, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

    /**
     * idColaboracionReceptor stays a String while idExpediente is a Long, so only the second path
     * segment has to be numeric.
     */
    @GetMapping("/by-colaboracion-receptor-and-expediente/{idColaboracionReceptor}/{idExpediente}")
    public ResponseEntity<Response<List<ColaboracionStjDTO>>> list(
            @PathVariable String idColaboracionReceptor,
            @PathVariable Long idExpediente,
            HttpServletRequest request) throws GlobalException {
        // Both ids go to the service in path order, receptor first and idExpediente second.
        List<ColaboracionStjDTO> entityList = colaboracionStjListService
                .findByColaboracionReceptorAndExpediente(idColaboracionReceptor,idExpediente);
        // As in the parent lookup, the message argument is the literal "NA" and the status is
        // always 200 when the service returns normally.
        Response<List<ColaboracionStjDTO>> response = new Response<>(
                SuccessResponseEnum.LIST, entityList, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }

}
