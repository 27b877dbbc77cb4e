/*
 * Serves read-only lists of receptor relation records under /stj-colaboracion-receptor. Spring
 * injects the list service through the setter, and getService hands that same instance to the
 * BaseListController contract. The root GET forwards to that contract's default list. The second
 * GET narrows the list by an emitter role name taken from the path and builds its own response
 * around the service result. The receptor option controller shares this base path but maps only
 * /options, so the routes do not collide.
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

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionReceptorListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-receptor")
@Api(value = "onlinestore")
public class ColaboracionRelacionReceptorListController implements BaseListController<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> {
    /**
     * Stays null until Spring calls the setter below, and every endpoint here reads it, so
     * requests work only after injection.
     */
    private ColaboracionRelacionReceptorListService colaboracionRelacionReceptorListService;
    @Autowired
    public void setColaboracionReceptorListService(ColaboracionRelacionReceptorListService colaboracionReceptorListService) {
        this.colaboracionRelacionReceptorListService = colaboracionReceptorListService;
    }

    /**
     * Returns the injected field as is, which is null if injection has not happened yet.
     */
    @Override
    public ListService<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getService() {
        return colaboracionRelacionReceptorListService;
    }

    @Override
    @GetMapping
    public @ResponseBody ResponseEntity<Response<List<ColaboracionRelacionReceptorDTO>>> list(
            HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

    @GetMapping("/by-emisor/{nameRolEmisor}")
    public @ResponseBody
    ResponseEntity<Response<List<ColaboracionRelacionReceptorDTO>>> listConfiguracion(
            @PathVariable String nameRolEmisor,
            HttpServletRequest request) throws GlobalException {
        // The role name arrives as raw path text and goes to the service unchanged; an empty
        // result still ends in a 200 response with an empty list.
        List<ColaboracionRelacionReceptorDTO> entityList = colaboracionRelacionReceptorListService.findByEmisor(nameRolEmisor);
        // The third constructor argument is the fixed literal "NA" in every response built by this
        // method.
        Response<List<ColaboracionRelacionReceptorDTO>> response = new Response<>(
                SuccessResponseEnum.LIST, entityList, "NA");
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
