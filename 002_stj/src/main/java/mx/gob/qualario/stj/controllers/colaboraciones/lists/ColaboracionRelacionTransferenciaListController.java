/*
 * Lists transfer relation records at GET /stj-colaboracion-transferencia. The setter stores the
 * injected service, getService returns it to the BaseListController contract, and the root GET
 * delegates to that contract's default list. The class adds no query of its own, so changes to
 * what the list contains belong in the service or the shared interface.
 */
package mx.gob.qualario.stj.controllers.colaboraciones.lists;

import com.drarenor.controllers.BaseListController;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Response;
import com.drarenor.services.ListService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionTransferenciaListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/stj-colaboracion-transferencia")
@Api(value = "onlinestore")
public class ColaboracionRelacionTransferenciaListController
        implements BaseListController<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> {
    /**
     * Holds the service returned by getService; it is null before Spring runs the setter.
     */
    private ColaboracionRelacionTransferenciaListService colaboracionRelacionTransferenciaListService;
    /**
     * Injection is resolved by the parameter type, so the mismatch between the setter name and the
     * field name has no effect.
     */
    @Autowired
    public void setColaboracionTransferenciaListService(ColaboracionRelacionTransferenciaListService colaboracionTransferenciaListService) {
        this.colaboracionRelacionTransferenciaListService = colaboracionTransferenciaListService;
    }

    /**
     * Returns the field typed as the generic ListService, which ties the DTO and entity types to
     * the class declaration.
     */
    @Override
    public ListService<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getService() {
        return colaboracionRelacionTransferenciaListService;
    }

    /**
     * The mapping annotation is the only addition here; the body defers entirely to the interface
     * default.
     */
    @Override
    @GetMapping
    public @ResponseBody ResponseEntity<Response<List<ColaboracionRelacionTransferenciaDTO>>> list(
            HttpServletRequest request) throws GlobalException {
        return BaseListController.super.list(request);
    }

}
